/*
 * Pushes conversation state into the chat screen's views through data binding. It covers the
 * connection and business-hours banner, search highlighting of bubbles, loading and typing
 * animations, image, GIF and PDF previews, delivery status, spoken descriptions, participant join
 * and leave rows, search empty states, the send button and system messages. Each public @JvmStatic
 * function is registered with @BindingAdapter, so generated binding code calls it when a bound
 * value changes, and the function rewrites the view from its arguments. Private helpers share the
 * work: getEntryText supplies the text that visible labels, spoken descriptions and system rows
 * all read, and other helpers pick corner shapes, style bubbles and draw broken-image
 * placeholders. configureBanner is the only adapter that calls back into ConversationViewModel:
 * when the reconnect banner finishes hiding, it can switch the banner to outside business hours.
 */
package com.salesforce.android.smi.ui.internal.conversation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.conversation.model.ParticipantType
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType
import com.salesforce.android.smi.ui.internal.util.DateUtils
import com.salesforce.android.smi.ui.internal.util.ImageUtils

import java.io.File
import java.util.logging.Level
import java.util.logging.Logger

internal object ConversationBindingAdapters {

    /**
     * Timing constants, role and tag strings, and a color helper for the adapters below.
     */
    object Static {
        // Banner transition duration and the delay before the banner is hidden.
        const val BANNER_TRANSITION_DURATION = 500L
        const val BANNER_HIDE_DELAY = 2000L

        /**
         * Milliseconds passed to TransitionDrawable.startTransition in applyBubbleStyle. It is an
         * Int because that method takes an int, so a search highlight cross-fades over four
         * seconds.
         */
        const val MESSAGE_HIGHLIGHT_TRANSITION_DURATION = 4000
        const val SUPERVISOR_ROLE = "Supervisor"
        /**
         * Name of the java.util.logging logger created below.
         */
        const val TAG = "ConversationBindingAdapters"

        /**
         * Resolves a color resource id to an ARGB int using the given context, so the lookup goes
         * through ContextCompat.
         */
        fun getContextCompatColor(context: Context, @ColorRes colorId: Int) =
            ContextCompat.getColor(context, colorId)
    }

    /**
     * Used only for Level.INFO messages. Glide failures, cleared image loads and unknown system
     * payloads are logged here rather than rethrown.
     */
    private val logger = Logger.getLogger(Static.TAG)

    /**
     * Single source of an entry's display text, used by textContent, the spoken descriptions and
     * setSystemMessageText. A typing indicator joins its participants map values with ", ", so
     * values A and B give "A, B". Message payloads return the text of their content format, and
     * only search results are trimmed. A choices response uses the title of its first selected
     * option, so selectedOptions must not be empty or first() throws. Any other payload or format
     * yields null, which callers treat as having no text.
     */
    private fun getEntryText(item: UIConversationEntry) = when (item) {
        is UIConversationEntry.TypingIndicator -> item.participants.values.joinToString(", ")
        else ->
            when (val payload = item.payload) {
                is EntryPayload.MessagePayload -> when (val format = payload.abstractMessage?.content) {
                    is ChoicesFormat.DisplayableOptionsFormat -> format.text
                    is ChoicesFormat.QuickRepliesFormat -> format.text
                    is StaticContentFormat.TextFormat -> when (item) {
                        is UIConversationEntry.MessageSearch -> format.text.trim()
                        else -> format.text
                    }
                    is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> format.selectedOptions.first().title
                    is StaticContentFormat.AttachmentsFormat -> format.text
                    else -> null
                }
                else -> null
            }
    }

    /**
     * Chooses Glide corner radii for an image by where it is shown. GranularRoundedCorners takes
     * them in the order top-left, top-right, bottom-right, bottom-left. The when has no else
     * branch, so it compiles only while it covers every UIImageItemType, and a new type must get a
     * shape here.
     */
    private fun createRoundedCorners(itemType: UIImageItemType, cornerRadius: Float) =
        when (itemType) {
            // Inbound attachments keep a square bottom-left corner; with a 12 px radius this gives
            // 12, 12, 12, 0.
            UIImageItemType.InboundAttachment -> GranularRoundedCorners(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                0f
            )
            // Outbound attachments mirror inbound ones, keeping a square bottom-right corner
            // instead.
            UIImageItemType.OutboundAttachment -> GranularRoundedCorners(
                cornerRadius,
                cornerRadius,
                0f,
                cornerRadius
            )
            // Rich links square both bottom corners, while input items round all four and
            // attachment viewer items none.
            UIImageItemType.RichLink -> GranularRoundedCorners(
                cornerRadius,
                cornerRadius,
                0f,
                0f
            )
            UIImageItemType.InputImageItem -> GranularRoundedCorners(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
            UIImageItemType.AttachmentViewerItem -> GranularRoundedCorners(
                0f,
                0f,
                0f,
                0f
            )
        }

    /**
     * Shows the banner by setting its background color and visibility. The string goes into
     * contentDescription and is also announced, so screen readers hear it when it appears and
     * again on focus. No visible text is set here. Callers begin any transition before calling, so
     * the visibility change is animated.
     */
    private fun showAccessibleBanner(view: View, stringRes: Int, colorRes: Int) {
        val context = view.context
        view.setBackgroundResource(colorRes)
        view.visibility = View.VISIBLE
        view.contentDescription = context.getString(stringRes)
        view.announceForAccessibility(view.contentDescription)
    }

    /**
     * Shows or hides the top banner for the view model's banner type. By default requireAll is
     * true, so this runs only when both attributes are bound. beginDelayedTransition needs the
     * banner's parent to be a ViewGroup, because of the casts below.
     */
    @BindingAdapter("setBannerType", "setViewModel")
    @JvmStatic
    fun View.configureBanner(
        bannerType: BannerType,
        viewModel: ConversationViewModel
    ) {
        // A new Slide is built on each call and targets only this view, so delays or listeners
        // added by an earlier reconnect call never carry over.
        val transition = Slide(Gravity.TOP).apply {
            duration = Static.BANNER_TRANSITION_DURATION
            addTarget(this@configureBanner)
        }

        when (bannerType) {
            BannerType.NetworkDisconnected -> {
                // Recording the layout before showAccessibleBanner changes visibility is what
                // makes the banner slide in from the top over 500 ms.
                TransitionManager.beginDelayedTransition(parent as ViewGroup, transition)
                showAccessibleBanner(
                    this,
                    R.string.smi_network_status_reconnecting_accessibility,
                    R.color.smi_banner_background
                )
            }

            BannerType.NetworkReconnecting -> {
                // Ensure the top banner appears before hiding it with network reconnect status
                if (this.visibility == View.VISIBLE) {
                    // The banner is already showing, so it switches in place to the success color
                    // and connected message before it is hidden.
                    showAccessibleBanner(
                        this,
                        R.string.smi_network_status_connected_accessibility,
                        R.color.smi_color_success
                    )
                    transition.apply {
                        // The 2000 ms start delay keeps the connected message readable, and the
                        // 500 ms slide follows, so the banner is gone about 2.5 s after
                        // reconnecting.
                        startDelay = Static.BANNER_HIDE_DELAY
                        addListener(
                            object : Transition.TransitionListener {
                                override fun onTransitionStart(transition: Transition) {}
                                override fun onTransitionPause(transition: Transition) {}
                                override fun onTransitionCancel(transition: Transition) {}
                                override fun onTransitionResume(transition: Transition) {}

                                // After the hide transition, if the banner is still GONE, the view
                                // model's current business hours are checked and the outside-hours
                                // banner is requested when outside them. The check skips this if a
                                // later binding made the banner visible again. A null
                                // businessHours value does nothing.
                                override fun onTransitionEnd(transition: Transition) {
                                    if (this@configureBanner.visibility == View.GONE) {
                                        viewModel.businessHours.value?.let {
                                            if (!it.isWithinBusinessHours()) {
                                                viewModel.setBannerType(BannerType.OutsideBusinessHours)
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    }
                    TransitionManager.beginDelayedTransition(parent as ViewGroup, transition)
                    // Set after beginDelayedTransition so the delayed slide, not an instant
                    // change, hides the banner.
                    visibility = View.GONE
                }
            }

            BannerType.OutsideBusinessHours -> {
                // Uses the same slide-in as the disconnected banner, with the business-hours text.
                TransitionManager.beginDelayedTransition(parent as ViewGroup, transition)
                showAccessibleBanner(
                    this,
                    R.string.smi_business_hours_outside_accessibility,
                    R.color.smi_banner_background
                )
            }

            BannerType.None -> {
                // None hides at once with no transition, unlike the animated reconnect hide.
                visibility = View.GONE
            }
        }
    }

    /**
     * Sets a bubble's text color and background from resource ids, and textAppearance is used as a
     * color resource. With transition true the drawable must be a TransitionDrawable and its
     * cross-fade starts at once. Otherwise it must be a GradientDrawable, filled with
     * colorAppearance when that is given. Any other drawable type makes the cast throw. A null
     * color id leaves that color as it was.
     */
    private fun applyBubbleStyle(
        view: TextView,
        textAppearance: Int?,
        colorAppearance: Int?,
        backgroundDrawable: Int,
        transition: Boolean?
    ) {
        textAppearance?.let {
            view.setTextColor(ContextCompat.getColor(view.context, it))
        }

        if (transition == true) {
            val transitionDrawable = ResourcesCompat.getDrawable(
                view.resources,
                backgroundDrawable,
                null
            ) as TransitionDrawable

            view.background = transitionDrawable
            // The drawable is set on the view first so the fade from its first layer to its second
            // plays on this bubble.
            transitionDrawable.startTransition(Static.MESSAGE_HIGHLIGHT_TRANSITION_DURATION)
        } else {
            val drawable = ResourcesCompat.getDrawable(
                view.resources,
                backgroundDrawable,
                null
            ) as GradientDrawable
            colorAppearance?.let {
                drawable.setColor(ContextCompat.getColor(view.context, it))
            }
            view.background = drawable
        }
    }

    // Shows a broken link or broken image placeholder
    private fun updatePlaceholderView(view: ImageView, itemType: UIImageItemType) {
        val placeHolderId = when (itemType) {
            UIImageItemType.RichLink -> R.drawable.smi_icon_broken_link_placeholder
            else -> R.drawable.smi_icon_broken_image_placeholder
        }
        // The placeholder is turned into a bitmap and scaled to the ImageView by ImageUtils. If
        // the drawable resource cannot be loaded, the view keeps its current image.
        val placeHolderDrawable =
            ResourcesCompat.getDrawable(view.resources, placeHolderId, null)
        val errorPlaceholder =
            placeHolderDrawable?.let { ImageUtils.drawableToBitmap(it) }
        errorPlaceholder?.let {
            view.setImageBitmap(ImageUtils.scaleBitmap(it, view))
        }
    }

    /**
     * Shared styling for the non-error delivery states: label, color and start icon. It also
     * resets the typeface to normal, which undoes the bold from the error branch of
     * setConversationEntryStatus when the same view later shows another status.
     */
    private fun setDeliveryStatus(
        view: TextView,
        @StringRes stringRes: Int,
        @ColorRes colorRes: Int,
        @DrawableRes iconRes: Int
    ) {
        view.text = view.context.getString(stringRes)
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
        // The relative start slot places the icon before the text in both left-to-right and
        // right-to-left layouts.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        view.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Styles a bubble for message search. inboundOrOutbound true selects the received and agent
     * resources, and false the sent and user ones. When selected, the highlight colors go onto the
     * plain bubble and then the transition drawable replaces it and starts. When not selected, the
     * normal colors and plain bubble come back, which also replaces any highlight transition still
     * running.
     */
    @BindingAdapter(requireAll = true, value = ["highlightText", "inboundOrOutbound"])
    @JvmStatic
    fun TextView.highlightText(isSelected: Boolean, inboundOrOutbound: Boolean) {
        val inboundOutboundBubbleAppearance = if (inboundOrOutbound) {
            R.color.smi_received_bubble_background
        } else {
            R.color.smi_sent_bubble_background
        }
        val inboundOutboundHighlightColorAppearance = if (inboundOrOutbound) {
            R.color.smi_message_search_highlight_background_agent
        } else {
            R.color.smi_message_search_highlight_background_user
        }
        val background = if (inboundOrOutbound) {
            R.drawable.smi_inbound_background
        } else {
            R.drawable.smi_outbound_background
        }
        val textColor = if (inboundOrOutbound) {
            R.color.smi_message_search_highlight_text_agent
        } else {
            R.color.smi_message_search_highlight_text_user
        }
        // Despite its name, backgroundColor holds the bubble text color id and is passed as the
        // text color in the unselected branch.
        val backgroundColor = if (inboundOrOutbound) {
            R.color.smi_received_bubble_text
        } else {
            R.color.smi_sent_bubble_text
        }
        if (isSelected) {
            // Apply the highlight colors before starting the transition drawable
            applyBubbleStyle(
                this,
                textColor,
                inboundOutboundHighlightColorAppearance,
                background,
                false
            )
            val inboundOutboundHighlightTransition = if (inboundOrOutbound) {
                R.drawable.smi_inbound_transition
            } else {
                R.drawable.smi_outbound_transition
            }
            // No fill color is passed, so the transition drawable shows its own layers while the
            // highlight text color stays.
            applyBubbleStyle(this, textColor, null, inboundOutboundHighlightTransition, true)
        } else {
            applyBubbleStyle(
                this,
                backgroundColor,
                inboundOutboundBubbleAppearance,
                background,
                false
            )
        }
    }

    /**
     * Drives an AnimationDrawable background. The as? cast with ?: return ignores a null view or
     * any other background type. A true value starts an idle animation with 400 ms fades in and
     * out between frames. A false or null value stops it.
     */
    @BindingAdapter("isLoading")
    @JvmStatic
    fun View?.isLoading(isLoading: Boolean? = false) {
        val view = this?.background as? AnimationDrawable ?: return
        when {
            isLoading == true && !view.isRunning -> {
                view.setEnterFadeDuration(400)
                view.setExitFadeDuration(400)
                view.start()
            }
            else -> view.stop()
        }
    }

    /**
     * A true value puts the animated ellipsis at the text's start side. False or null clears all
     * four compound drawables.
     */
    @SuppressLint("ResourceType")
    @BindingAdapter("isTypingIndicator")
    @JvmStatic
    fun TextView.isTypingIndicator(value: Boolean? = false) {
        when (value) {
            true -> {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.smi_typing_ellipsis_animated,
                    0,
                    0,
                    0
                )
                // The drawable is read back from the view so the instance that is actually drawn
                // is the one started. It starts only when it is an AnimatedVectorDrawable not
                // already running, so repeated true bindings do not restart it.
                when (val avd = compoundDrawablesRelative.getOrNull(0) as? AnimatedVectorDrawable) {
                    null -> Unit
                    else -> avd.takeIf { !it.isRunning }?.start()
                }
            }
            else -> setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Loads and displays a [File]:<br>
     * <br>
     * If the file is a PDF, its first page is rendered and displayed.<br>
     * If the file is a GIF, it is loaded as is; any other file is loaded as a bitmap.
     *
     * @param file The [File] to display, or null to show a placeholder.
     * @param itemType An identifier to ensure the correct corner radius is used.
     *
     */
    @BindingAdapter(requireAll = true, value = ["itemType", "file"])
    @JvmStatic
    fun ImageView.loadFile(itemType: UIImageItemType, file: File?) {
        // The path is chosen from the MIME type MimeTypeMap gives for the file extension; the file
        // contents are never examined.
        when (file) {
            null -> updatePlaceholderView(this, itemType)
            else -> {
                val fileExtension = file.extension
                // Holds the rendered PDF page or the fallback icon. For other files it stays null
                // and Glide loads the file itself.
                var bitmap: Bitmap? = null
                if (MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) == FileAsset.PdfAsset.PdfMimeType.PDF.value) {
                    // Screen density is passed to ImageUtils.loadPdfPage along with the open
                    // renderer.
                    val densityDpi = context.resources.displayMetrics.densityDpi

                    @Suppress("TooGenericExceptionCaught")
                    try {
                        // PdfRenderer reads from a read-only descriptor, and both are closed once
                        // the page bitmap has been produced.
                        val parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                        val pdfRenderer = PdfRenderer(parcelFileDescriptor)
                        bitmap = ImageUtils.loadPdfPage(pdfRenderer, densityDpi)
                        parcelFileDescriptor.close()
                        pdfRenderer.close()
                    } catch (e: Exception) {
                        val placeholder = ContextCompat.getDrawable(
                            context,
                            R.drawable.smi_icon_broken_image_placeholder
                        )
                        // If this pdf will not load, fall back on the broken image icon.
                        updatePlaceholderView(this, itemType)
                        // The placeholder bitmap becomes the Glide source below, so a PDF that
                        // fails to open still ends up shown through resizeImageForPreview.
                        bitmap = placeholder?.toBitmap()
                    }
                }

                // Exceptions thrown while building or starting a Glide request are logged and
                // dropped. Failures during the asynchronous load come through error() or
                // onLoadFailed instead.
                @Suppress("TooGenericExceptionCaught")
                try {
                    // GIFs are loaded as drawables so they keep animating. override(size) limits
                    // both dimensions to the screen width, for example 1080 by 1080 on a screen
                    // 1080 pixels wide. FitCenter runs before the corners are cut, so the corners
                    // sit on the scaled image.
                    if (MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(fileExtension) == FileAsset.ImageAsset.ImageMimeType.GIF.value
                    ) {
                        Glide.with(this)
                            .load(file)
                            .override(resources.displayMetrics.widthPixels)
                            .error(R.drawable.smi_icon_broken_image_placeholder)
                            .transform(
                                FitCenter(),
                                createRoundedCorners(
                                    itemType,
                                    context.resources.getDimensionPixelSize(
                                        R.dimen.smi_bubble_border_radius
                                    ).toFloat()
                                )
                            )
                            .into(this@loadFile)
                    } else {
                        // All other files, and rendered PDF pages, are decoded to a Bitmap into a
                        // CustomTarget. The no-argument CustomTarget asks for the original size,
                        // and ImageUtils.resizeImageForPreview, not Glide, puts the result in the
                        // view. bitmap ?: file loads the PDF bitmap when there is one and the file
                        // otherwise.
                        Glide.with(this)
                            .asBitmap()
                            .load(bitmap ?: file)
                            .error(R.drawable.smi_icon_broken_image_placeholder)
                            .into(
                                object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                                    ) {
                                        ImageUtils.resizeImageForPreview(
                                            this@loadFile,
                                            resource,
                                            itemType
                                        )
                                    }

                                    // Only logs. Nothing in the view is reset when Glide releases
                                    // the bitmap.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        logger.log(Level.INFO, "Cleared resource from: ${file.name}")
                                    }

                                    // The errorDrawable given to error() is not used here; the
                                    // broken-image or broken-link placeholder for the item type is
                                    // drawn instead.
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        updatePlaceholderView(this@loadFile, itemType)
                                    }
                                }
                            )
                    }
                } catch (e: Exception) {
                    logger.log(Level.INFO, "Glide failed to load file: ${file.name}")
                }
            }
        }
    }

    /**
     * Builds the spoken description for a message row from parts joined by ", ". Outbound rows
     * give the local-sender label, text, delivery status and time. Inbound rows and search results
     * give the sender name, text and time.
     */
    @BindingAdapter("setContentDescriptionForAccessibility")
    @JvmStatic
    fun View.setContentDescriptionForAccessibility(item: UIConversationEntry) {
        when (item) {
            is UIConversationEntry.OutboundMessage -> {
                contentDescription = StringBuilder()
                    .append(context.getString(R.string.smi_local_message_identifier_accessibility))
                    .append(", ")
                    .append(getEntryText(item))
                    .append(", ")
                    .append(
                        when (item.status) {
                            // Sending is spoken as sent. Error uses its own accessibility string
                            // rather than the visible error text chosen in
                            // setConversationEntryStatus.
                            ConversationEntryStatus.Sending,
                            ConversationEntryStatus.Sent -> context.getString(R.string.smi_delivery_status_sent)
                            ConversationEntryStatus.Delivered -> context.getString(R.string.smi_delivery_status_delivered)
                            ConversationEntryStatus.Read -> context.getString(R.string.smi_delivery_status_read)
                            ConversationEntryStatus.Error -> context.getString(R.string.smi_delivery_status_error_accessibility)
                            else -> null
                        }
                    )
                    .append(", ")
                    .append(DateUtils.timestampToTimeFormat(item.timestamp))
                    .toString()
            }
            is UIConversationEntry.InboundMessage -> {
                contentDescription = StringBuilder()
                    .append(item.senderDisplayName)
                    .append(", ")
                    .append(getEntryText(item))
                    .append(", ")
                    .append(DateUtils.timestampToTimeFormat(item.timestamp))
                    .toString()
            }
            is UIConversationEntry.MessageSearch -> {
                // Search results are described like inbound rows; only their text differs, because
                // getEntryText trims it.
                contentDescription = StringBuilder()
                    .append(item.senderDisplayName)
                    .append(", ")
                    .append(getEntryText(item))
                    .append(", ")
                    .append(DateUtils.timestampToTimeFormat(item.timestamp))
                    .toString()
            }
            else -> {
                // Clearing it means a view bound earlier to a message does not keep that message's
                // description.
                contentDescription = ""
            }
        }
    }

    /**
     * Shows the delivery status under an outbound message. Delivered reuses the sent icon and
     * differs from Sent only in its label. Statuses without a branch leave the view as it was.
     */
    @BindingAdapter("conversationEntryStatus")
    @JvmStatic
    fun TextView.setConversationEntryStatus(conversationEntry: UIConversationEntry.OutboundMessage) {
        when (conversationEntry.status) {
            ConversationEntryStatus.Sending -> setDeliveryStatus(
                this,
                R.string.smi_delivery_status_sending,
                R.color.smi_timestamp,
                R.drawable.smi_icon_sending
            )
            ConversationEntryStatus.Sent -> setDeliveryStatus(
                this,
                R.string.smi_delivery_status_sent,
                R.color.smi_timestamp,
                R.drawable.smi_icon_sent
            )
            ConversationEntryStatus.Delivered -> setDeliveryStatus(
                this,
                R.string.smi_delivery_status_delivered,
                R.color.smi_timestamp,
                R.drawable.smi_icon_sent
            )
            ConversationEntryStatus.Read -> setDeliveryStatus(
                this,
                R.string.smi_delivery_status_read,
                R.color.smi_timestamp,
                R.drawable.smi_icon_read
            )

            // PreconditionFailedError is handled by the same branch as Error.
            ConversationEntryStatus.PreconditionFailedError,
            ConversationEntryStatus.Error -> {
                // The message follows the entry's error object, not its status, so both error
                // statuses pick text by the kind of error. A file size error puts the limit number
                // followed by the megabyte unit string into its message.
                text = when (val error = conversationEntry.error) {
                    is NetworkError.FileSizeLimitError -> context.getString(
                        R.string.smi_file_size_exceeded,
                        error.fileSizeLimit.toString() + context.getString(R.string.smi_file_size_megabyte)
                    )
                    is NetworkError.UnsupportedFileTypeError -> context.getString(R.string.smi_file_format_unsupported)
                    is NetworkError.PreconditionFailedError -> context.getString(R.string.smi_delivery_status_error_unsupportedMediaType)
                    is NetworkError.ExpectationFailedError -> context.getString(
                        R.string.smi_delivery_status_error_additional_information_required
                    )
                    else -> context.getString(R.string.smi_delivery_status_error)
                }
                // Error styling is applied directly so the text can be bold. setDeliveryStatus
                // sets it back to normal if the view later shows another status.
                setTextColor(ContextCompat.getColor(context, R.color.smi_color_error))
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.smi_icon_failed,
                    0,
                    0,
                    0
                )
                setTypeface(null, Typeface.BOLD)
                // Announced at once so screen reader users hear a send failure without moving
                // focus to the row.
                announceForAccessibility(text)
            }
            else -> Unit
        }
    }

    /**
     * Makes the view focusable unless the entry has failed to send.
     */
    @BindingAdapter("setFocusable")
    @JvmStatic
    fun TextView.setFocusable(item: UIConversationEntry) {
        // Only the Error status removes focus. A PreconditionFailedError row stays focusable even
        // though it shows the same error styling.
        isFocusable = item.status != ConversationEntryStatus.Error
    }

    /**
     * By default requireAll is true, so this runs only for views that bind both attributes.
     * displayTime picks between the two DateUtils relative-date formats.
     */
    @BindingAdapter("setFormattedDateBreakTimestamp", "displayTime")
    @JvmStatic
    fun setFormattedDateBreakTimestamp(textView: TextView, timestamp: Long, displayTime: Boolean) {
        textView.text = when (displayTime) {
            true -> DateUtils.timestampToRelativeDateFormat(timestamp)
            false -> DateUtils.timestampToRelativeDateOnly(timestamp)
        }
    }

    @BindingAdapter("setFormattedFooterTimestamp")
    @JvmStatic
    fun setFormattedFooterTimestamp(textView: TextView, footerTimestamp: Long) {
        // The footer shows only the time of day format from DateUtils, unlike the date-break
        // header.
        textView.text = DateUtils.timestampToTimeFormat(footerTimestamp)
    }

    /**
     * Local entries show the user avatar. isLocal false covers every other sender, and all of them
     * get the bot avatar.
     */
    @BindingAdapter("setMessageSearchAvatar")
    @JvmStatic
    fun setMessageSearchAvatar(avatar: ImageView, isLocal: Boolean) {
        when (isLocal) {
            true -> {
                avatar.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        avatar.resources,
                        R.drawable.smi_avatar_user,
                        null
                    )
                )
            }
            false -> {
                avatar.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        avatar.resources,
                        R.drawable.smi_avatar_bot,
                        null
                    )
                )
            }
        }
    }

    /**
     * Needs a notification_button child, because the !! throws when the layout lacks that id. The
     * Typing state clears the label and shows the animated ellipsis. Every other state shows the
     * new-messages label and removes the ellipsis.
     */
    @BindingAdapter("setNotificationBadge")
    @JvmStatic
    fun View.setNotificationBadge(notificationBadgeState: NotificationBadgeState) {
        val button = this.findViewById<TextView>(R.id.notification_button)!!
        if (notificationBadgeState == NotificationBadgeState.Typing) {
            button.text = ""
            button.isTypingIndicator(true)
        } else {
            button.text = button.context.getString(R.string.smi_feed_new_messages)
            button.isTypingIndicator(false)
        }
    }

    /**
     * Fills a joined or left row from the first entry of the payload only. A payload of another
     * type, or one with no entries, is passed to CommonBindingAdapters.visibleOrGone with false. A
     * blank display name falls back to the participant role, and if the role is null the blank
     * name stays.
     */
    @BindingAdapter("participantChangedOperation")
    @JvmStatic
    fun View.setParticipantChangedStatus(participantChanged: UIConversationEntry.ParticipantChanged) {
        (participantChanged.payload as? EntryPayload.ParticipantChangedPayload)
            ?.entries
            ?.firstOrNull()
            ?.let { entry ->
                val displayName = entry
                    .displayName
                    .ifBlank { entry.participant.role ?: entry.displayName }
                val participantRole = entry.participant.role
                // Initials come from the display name, so "ab cd ef" gives "AC", and a blank name
                // gives an empty string.
                val initialsString = displayName.asInitials()
                val initialsAvatar = this.findViewById<ConstraintLayout>(R.id.initials_avatar)!!
                val botAvatar = this.findViewById<ImageView>(R.id.bot_avatar)!!
                // Roles are compared with the exact enum names Agent and Chatbot. Only agents get
                // initials and only chatbots get the bot image.
                if (participantRole == ParticipantType.Agent.name) {
                    this.findViewById<TextView>(R.id.initials_text)!!.text = initialsString
                }
                initialsAvatar.visibility = if (participantRole == ParticipantType.Agent.name) View.VISIBLE else View.GONE
                botAvatar.visibility = if (participantRole == ParticipantType.Chatbot.name) View.VISIBLE else View.GONE

                // Hide the view for roles other than Agent and Chatbot.
                if (participantRole == ParticipantType.Agent.name || participantRole == ParticipantType.Chatbot.name) {
                    // Agent and Chatbot entries stay visible
                    this.visibility = View.VISIBLE
                } else {
                    // Any other role, or a null role, hides the whole row.
                    this.visibility = View.GONE
                }
                val conversationEntry =
                    this.findViewById<TextView>(R.id.conversation_entry_name)!!
                // Add and Remove set both the visible joined or left text and a spoken description
                // that ends with the time. Unknown hides the row even for an agent or chatbot.
                // Other operations change nothing here.
                when (entry.operation) {
                    ParticipantChangedOperation.Add -> {
                        contentDescription = this.context.getString(
                            R.string.smi_participant_changed_joined_accessibility,
                            displayName
                        ) + ", " + DateUtils.timestampToTimeFormat(participantChanged.timestamp)
                        conversationEntry.text = conversationEntry.context.getString(
                            R.string.smi_participant_changed_joined,
                            displayName
                        )
                    }
                    ParticipantChangedOperation.Remove -> {
                        contentDescription = this.context.getString(
                            R.string.smi_participant_changed_left_accessibility,
                            displayName
                        ) + ", " + DateUtils.timestampToTimeFormat(participantChanged.timestamp)
                        conversationEntry.text = conversationEntry.context.getString(
                            R.string.smi_participant_changed_left,
                            displayName
                        )
                    }
                    ParticipantChangedOperation.Unknown -> this.visibility = View.GONE
                    else -> {
                    }
                }
            }
            ?: CommonBindingAdapters.visibleOrGone(this, false)
    }

    /**
     * Sets the gradient background that isLoading later starts or stops when it is an
     * AnimationDrawable. A null isInputField is treated as not an input field.
     */
    @BindingAdapter("setPlaceholderAnimation")
    @JvmStatic
    fun setPlaceholderAnimation(view: View, isInputField: Boolean? = false) {
        view.background = when (isInputField) {
            true -> {
                ResourcesCompat.getDrawable(
                    view.resources,
                    R.drawable.smi_input_gradient_animation,
                    null
                )
            }
            else -> {
                ResourcesCompat.getDrawable(
                    view.resources,
                    R.drawable.smi_gradient_animation,
                    null
                )
            }
        }
    }

    /**
     * Drives the empty-state panel of message search. It is visible when a search has no results,
     * or when no search is active and there are no recent searches. So isSearching true with
     * results, or false with recents, hides it. The image and texts below are set even while it is
     * hidden.
     */
    @BindingAdapter("setSearchStatus", "hasRecentResult", "hasSearchResult")
    @JvmStatic
    fun setSearchStatus(
        itemView: View,
        isSearching: Boolean,
        hasRecentResult: Boolean,
        hasSearchResult: Boolean
    ) {
        // Show when there are no search results, or no recent searches while not searching
        itemView.visibility =
            if ((hasSearchResult.not() && isSearching) || (hasRecentResult.not() && isSearching.not())) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The !! lookups require these three ids in the bound layout.
        val searchResultTextTitle =
            itemView.findViewById<TextView>(R.id.search_result_text_title)!!
        val searchResultText =
            itemView.findViewById<TextView>(R.id.search_result_text)!!
        val searchImage = itemView.findViewById<ImageView>(R.id.search_status_image)!!

        // Start setting image details with states
        // 1. User has made a search, so show the no search results image
        // 2. User has not entered anything, so show the empty state image
        if (isSearching) {
            searchImage.contentDescription =
                searchImage.context.getString(R.string.smi_no_search_results)
            searchImage.setImageResource(R.drawable.smi_no_search_results)
        } else if (isSearching.not()) {
            searchImage.contentDescription =
                searchImage.context.getString(R.string.smi_nothing_entered_in_search)
            searchImage.setImageResource(R.drawable.smi_empty_state)
        }

        // Start setting title with states
        // 1. User has made a search but there are no results
        // 2. User has not entered anything
        if (isSearching) {
            searchResultTextTitle.text =
                itemView.context.getString(R.string.smi_no_search_results)
        } else if (isSearching.not()) {
            searchResultTextTitle.text =
                itemView.context.getString(R.string.smi_nothing_entered_in_search)
        }

        // Set the description text for each state
        if (isSearching) {
            searchResultText.text =
                itemView.context.getString(R.string.smi_no_matching_results)
        } else if (isSearching.not()) {
            searchResultText.text =
                itemView.context.getString(R.string.smi_no_recent_searches)
        }
    }

    /**
     * requireAll is false, so the binding may run with only one of the two attributes set. The
     * icon is disabled only when the text is blank, meaning empty or whitespace, and no files are
     * attached. For example, "  " with no files disables it, while "" with one file enables it.
     */
    @BindingAdapter(value = ["text", "attachment"], requireAll = false)
    @JvmStatic
    fun setSendButtonState(button: ImageButton, text: String, inputList: List<File>) {
        if (text.isBlank() && inputList.isEmpty()) {
            button.setImageResource(R.drawable.smi_action_send_disabled)
        } else {
            button.setImageResource(R.drawable.smi_action_send)
        }
    }

    /**
     * Builds the text of a system row, then collapses the row when there is no message, so an
     * empty system entry takes no space in the list. Needs a system_message_text_view child
     * because of the !!.
     */
    @BindingAdapter("setSystemMessageText")
    @JvmStatic
    fun setSystemMessageText(itemView: View, item: UIConversationEntry) {
        val tv = itemView.findViewById<TextView>(R.id.system_message_text_view)!!
        var message: String? = null
        when (item.payload.entryType) {
            ConversationEntryType.RoutingResult -> {
                // The cast relies on a RoutingResult entry carrying a RoutingResultPayload; any
                // other payload type throws.
                val payload = item.payload as EntryPayload.RoutingResultPayload
                when (payload.routingType) {
                    RoutingType.Transfer -> {
                        message = tv.context.getString(
                            R.string.smi_transfer_requested_event_text,
                            DateUtils.timestampToTimeFormat(item.timestamp)
                        )
                    }
                    // Only Cancelled, RoutingError and SubmissionError failures of an initial
                    // routing produce a message. The payload's failureReason is used, or the
                    // generic failure text when that is empty.
                    RoutingType.Initial -> {
                        if ((payload.failureType == RoutingFailureType.Cancelled ||
                                payload.failureType == RoutingFailureType.RoutingError ||
                                payload.failureType == RoutingFailureType.SubmissionError)
                        ) {
                            message = payload.failureReason.ifEmpty {
                                tv.context.getString(R.string.smi_routing_failure_event_text)
                            }
                        }
                    }
                    else -> Unit
                }
                // With an estimated wait time available, an initial routing replaces any failure
                // text set above with the agent-routing message.
                if (payload.isEwtAvailable &&
                    payload.routingType == RoutingType.Initial
                ) {
                    message = tv.context.getString(R.string.smi_routing_initial_agent)
                }
                if (payload.isEwtAvailable) {
                    // The wait line is appended after a newline. 60 seconds or less gives the
                    // short text, and 61 seconds or more gives the minutes text built from
                    // DateUtils.secondsToMinutes. A null wait time adds nothing.
                    val waitTimeInSeconds = payload.estimatedWaitTime.estimatedWaitTimeInSeconds
                    waitTimeInSeconds?.let { time ->
                        message = message + if (time <= 60) {
                            "\n" + tv.context.getString(R.string.smi_routing_wait_resolved_short)
                        } else {
                            "\n" + tv.context.getString(
                                R.string.smi_routing_wait_resolved_minutes,
                                DateUtils.secondsToMinutes(time).toString()
                            )
                        }
                    }
                }
                itemView.contentDescription = message ?: ""
                tv.text = message
            }
            // Plain message entries use getEntryText, which returns null for formats without text,
            // so those rows collapse below.
            ConversationEntryType.Message -> {
                message = getEntryText(item)
                tv.text = message
                itemView.contentDescription = message ?: ""
            }
            else -> {
                // Other entry types leave the message null, so the row is collapsed below.
                logger.log(Level.INFO, "Unknown entry payload")
            }
        }
        if (message == null) {
            itemView.visibility = View.GONE
            // Setting zero-size RecyclerView.LayoutParams as well as GONE removes the item's
            // space. The else branch restores full width and wrapped height so a view collapsed
            // for an earlier entry shows a later one properly. Both branches assume the row sits
            // directly in a RecyclerView.
            itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            itemView.visibility = View.VISIBLE
            itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    @BindingAdapter("textContent", "textOverride")
    @JvmStatic
    fun TextView.textContent(item: UIConversationEntry, textOverride: String? = null) {
        // A non-null textOverride replaces the entry text; otherwise getEntryText is used, and
        // null clears the view.
        text = textOverride ?: getEntryText(item)
    }

    /**
     * Joins the uppercased first character of the first limit words, ignoring runs of spaces, so "
     * red  green blue " gives "RG". A single word gives one letter and a blank string gives "".
     * The empty truncated argument stops joinTo from adding its default "..." marker after the
     * limit.
     */
    fun String.asInitials(limit: Int = 2): String {
        val buffer = StringBuffer()
        trim().split(" ").filter { it.isNotEmpty() }.joinTo(
            buffer,
            separator = "",
            limit = limit,
            truncated = "",
            transform = { it.first().uppercase() }
        )
        return buffer.toString()
    }
}
