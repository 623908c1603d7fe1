/*
 * Shows a dialog built from a DialogModel carried in the fragment arguments. newInstance stores
 * the model under KEY_DIALOG_MODEL, and the lazy dialogModel reads it back on first use.
 * onCreateView inflates the binding and strips the window's title and background. onStart sizes
 * the window, and onViewCreated fills the title, icon, animation, message and buttons by model
 * type. The binding exists only between onCreateView and onDestroyView, and every close path ends
 * in onDismiss.
 */
package com.cymenex.zego.coreui.base

import android.content.DialogInterface
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.zego.design.util.ThemeUtil
import com.cymenex.zego.coreui.R
import com.cymenex.zego.coreui.component.DialogIconStyle
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.databinding.FragmentDialogZegoBinding
import com.cymenex.zego.coreui.util.resolve

private const val KEY_DIALOG_MODEL = "dialogModel"

class ZegoDialogFragment : DialogFragment() {

    private var binding: FragmentDialogZegoBinding? = null

    // When set, dismissing the dialog does not invoke the model's dismiss callback.
    internal var dismissCallbackSuppressed = false

    /**
     * Parsing is deferred until dialogModel is first read, so arguments must already be set by
     * then.
     */
    private val dialogModelLazy = lazy { parseArgs() }
    private val dialogModel: DialogModel by dialogModelLazy

    private fun parseArgs(): DialogModel {
        // Throws if there are no arguments or the key holds no DialogModel, as when the fragment
        // is created without newInstance.
        return requireNotNull(requireArguments().getParcelable<DialogModel>(KEY_DIALOG_MODEL))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogZegoBinding.inflate(inflater, container, false)
        dialog?.window?.run {
            // A transparent window background lets the inflated layout's own background define the
            // dialog's visible shape.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained; binding is null until the next
        // onCreateView.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for button clicks and for cancellation alike, since both close the dialog.
        if (!dismissCallbackSuppressed) dialogModel.dismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Width is the fixed dialog_width dimension, while height wraps the content.
        dialog?.window?.setLayout(
            resources.getDimensionPixelSize(R.dimen.dialog_width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe to assert because onCreateView assigned the binding just before this callback.
        val binding = binding!!

        // When false, back presses and outside taps no longer close the dialog.
        isCancelable = dialogModel.isCancelable

        binding.dialogTitle.run {
            text = view.context.resolve(dialogModel.title)
            isVisible = dialogModel.isTitleVisible
        }

        // Exactly one icon container is visible, chosen by isBrandIcon.
        binding.dialogIcon.isVisible = !dialogModel.isBrandIcon
        binding.brandIcon.isVisible = dialogModel.isBrandIcon

        if (dialogModel.isBrandIcon) {
            dialogModel.iconResId?.let {
                binding.brandIconIv.apply {
                    isVisible = true
                    setImageResource(it)
                }
            }
            when (dialogModel.brandIconStyle) {
                DialogIconStyle.POSITIVE -> {
                    val positiveColor = ThemeUtil.getColor(
                        requireContext(),
                        R.attr.backgroundPositiveBadge
                    )
                    // BlendModeColorFilter needs API 29. Older devices use the PorterDuff overload
                    // with the same SRC_ATOP mode, which recolours the background and keeps its
                    // alpha shape.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        binding.brandIcon.background.colorFilter =
                            BlendModeColorFilter(positiveColor, BlendMode.SRC_ATOP)
                    } else {
                        binding.brandIcon.background.setColorFilter(
                            positiveColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                // The brand background keeps its own colour.
                DialogIconStyle.SECONDARY -> Unit
            }
        } else {
            dialogModel.iconResId?.let {
                binding.dialogIcon.apply {
                    isVisible = true
                    setImageResource(it)
                }
            }
        }

        // The Lottie overlay is applied whatever the icon style and starts playing at once.
        dialogModel.iconOverlayLottieAnimResId?.let {
            binding.dialogIconLottieAnimOverlay.apply {
                isVisible = true
                setAnimation(it)
                playAnimation()
            }
        }

        binding.dialogMessage.text = view.context.resolve(dialogModel.message)

        when (val model = dialogModel) {
            is DialogModel.InformationalDialog -> {
                // Only one button shows. With showPositiveButton true, the positive button gets
                // dismissButtonText and the neutral button is hidden, so the separator between
                // buttons is hidden too.
                binding.dialogNeutralButton.isVisible = !model.showPositiveButton
                binding.dialogPositiveButton.isVisible = model.showPositiveButton
                binding.dialogButtonsVSeparator.isGone = true
                val buttonToUse = if (model.showPositiveButton) {
                    binding.dialogPositiveButton
                } else {
                    binding.dialogNeutralButton
                }
                buttonToUse.text = view.context.resolve(model.dismissButtonText)
                buttonToUse.setOnClickListener { dismissAllowingStateLoss() }
            }
            is DialogModel.ConfirmDialog -> {
                binding.dialogPositiveButton.run {
                    text = view.context.resolve(model.confirmButtonText)
                    setOnClickListener {
                        // Closing first means onDismiss also runs the dismiss callback for a
                        // confirm, unless dismissCallbackSuppressed is set.
                        dismissAllowingStateLoss()
                        model.confirmCallback?.invoke()
                    }
                }
                binding.dialogNeutralButton.run {
                    text = view.context.resolve(model.dismissButtonText)
                    setOnClickListener {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    companion object {

        const val TAG = "Zego dialog"

        /**
         * Storing the model in arguments lets it be restored when the fragment is recreated, so
         * DialogModel must be storable in a Bundle.
         */
        fun newInstance(dialog: DialogModel) = ZegoDialogFragment().apply {
            arguments = bundleOf(KEY_DIALOG_MODEL to dialog)
        }
    }
}
