/*
 * Data-binding adapters that turn a pre-chat field's settings into view state. They set label and
 * accessibility text with a required marker, the input type per field type, error text per error
 * type, the checkbox state, and the dropdown contents of choice lists. Every adapter only reads
 * the field except setAdapter, which can write a default choice into the field's userInput.
 */
package com.salesforce.android.smi.ui.internal.prechat

import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.ui.R
import kotlin.jvm.JvmStatic

/**
 * Helper methods used by the data binding library to set the cell for EditText & Checkbox items
 */
internal object PreChatBindingAdapters {

    @JvmStatic
    @BindingAdapter("setHintText")
    fun TextInputLayout.setHintText(preChatField: PreChatField) {
        // A required field gets its label wrapped in the required-format strings for both the hint
        // and the spoken description; an optional field uses the bare display label.
        if (preChatField.required) {
            hint = context.getString(R.string.smi_pre_chat_required, preChatField.labels.display)
            contentDescription = context.getString(
                R.string.smi_pre_chat_required_accessibility,
                preChatField.labels.display
            )
        } else {
            hint = preChatField.labels.display
            contentDescription = preChatField.labels.display
        }
    }

    @JvmStatic
    @BindingAdapter("setAdapter")
    fun TextInputLayout.setAdapter(field: PreChatField) {
        // The layout must include pre_chat_text_auto_complete, or the assertion throws.
        val autoCompleteTextView = findViewById<MaterialAutoCompleteTextView>(R.id.pre_chat_text_auto_complete)!!
        // This reads the layout's own enabled flag, the one setEnabled assigns. A disabled layout
        // just shows the stored input as text.
        if (isEnabled) {
            // A field that is not a ChoiceListField, or that has no selected choice list, leaves
            // the dropdown untouched.
            val choiceListValues = (field as? ChoiceListField)
                ?.selectedChoiceListValue
                ?.choiceListValues
            choiceListValues?.let { valueList ->
                val noneListItem = ChoiceListValue(
                    order = -1,
                    choiceListValueName = "",
                    choiceListValueId = "",
                    isDefaultValue = true,
                    label = context.getString(R.string.smi_pre_chat_choice_list_none),
                )
                // The added none entry has order -1, so it sorts ahead of the real values; for
                // example, orders 2, 1 and -1 sort to -1, 1, 2.
                val completeList = valueList.plus(noneListItem).sortedBy { it.order }
                autoCompleteTextView.setAdapter(ChoiceListAdapter(autoCompleteTextView.context, R.layout.smi_prechat_choice_list_item, completeList))
                // The none entry is always marked default, so this block always runs. A real
                // default that sorts after the none entry wins, because findLast takes the last
                // match.
                completeList.findLast { it.isDefaultValue }?.let {
                    // Keep the selection already stored in the field
                    if (field.userInput.isNotEmpty()) {
                        // Passing false turns off filtering, so setting the text does not open the
                        // suggestion list.
                        autoCompleteTextView.setText(field.userInput, false)
                    } else if (field.errorType == PreChatErrorType.None) {
                        // No error reported, so fill in the default value.
                        autoCompleteTextView.setText(it.label, false)
                        // The default's value name is written back into the field so the submitted
                        // list carries it.
                        field.userInput = it.choiceListValueName
                    } else {
                        // When an error is set and nothing has been entered, the view shows the
                        // none label and userInput stays empty.
                        val none = context.getString(R.string.smi_pre_chat_choice_list_none)

                        autoCompleteTextView.setText(none, false)
                    }
                }
            }
        } else {
            autoCompleteTextView.setText(field.userInput, false)
        }
    }

    @JvmStatic
    @BindingAdapter("setEnabled")
    fun TextInputLayout.setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        // Focusability follows the enabled flag, so a read-only field cannot take focus either.
        this.isFocusable = isEnabled
    }

    @JvmStatic
    @BindingAdapter("setIcon")
    fun TextInputLayout.setIcon(isEnabled: Boolean) {
        if (isEnabled) {
            // The dropdown arrow appears only while the field is editable.
            this.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
        } else {
            this.endIconMode = TextInputLayout.END_ICON_NONE
        }
    }

    @JvmStatic
    @BindingAdapter("setCheckBoxText")
    fun CheckBox.setHintText(preChatField: PreChatField) {
        if (preChatField.required) {
            this.text = context.getString(R.string.smi_pre_chat_required, preChatField.labels.display)
            this.contentDescription = context.getString(
                R.string.smi_pre_chat_required_accessibility,
                preChatField.labels.display
            )
        } else {
            this.text = preChatField.labels.display
            this.contentDescription = preChatField.labels.display
        }
    }

    @JvmStatic
    @BindingAdapter("setChecked")
    fun CheckBox.setChecked(preChatField: PreChatField): CheckBox {
        // Only the exact string "true" checks the box; any other input leaves it unchecked.
        isChecked = preChatField.userInput == "true"
        return this
    }

    @JvmStatic
    @BindingAdapter("setInputType")
    fun TextInputEditText.setInputType(preChatFieldType: PreChatFieldType) {
        // Number accepts signed decimals such as -3.5. Checkbox and ChoiceList fall through to
        // plain text.
        this.inputType = when (preChatFieldType) {
            PreChatFieldType.Text -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            PreChatFieldType.Number -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            PreChatFieldType.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            PreChatFieldType.Phone -> InputType.TYPE_CLASS_PHONE
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    @JvmStatic
    @BindingAdapter("setCheckBoxError")
    fun TextView.setError(errorType: PreChatErrorType) {
        // Only RequiredField shows the message. Every other error type sets the view to GONE, so
        // it takes no layout space.
        when (errorType) {
            PreChatErrorType.RequiredField -> {
                visibility = View.VISIBLE
                text = context.getString(R.string.smi_pre_chat_error_field_required)
            }
            else -> visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("setError")
    fun TextInputLayout.setError(errorType: PreChatErrorType) {
        // The null branch clears any earlier message, which matters when a recycled layout still
        // shows a previous field's error.
        when (errorType) {
            PreChatErrorType.RequiredField -> {
                error = context.getString(R.string.smi_pre_chat_error_field_required)
            }
            PreChatErrorType.EmailFormat -> {
                error = context.getString(R.string.smi_pre_chat_error_valid_email_format)
            }
            PreChatErrorType.NumberFormat -> {
                error = context.getString(R.string.smi_pre_chat_error_valid_number_format)
            }
            else -> {
                error = null
            }
        }
    }
}
