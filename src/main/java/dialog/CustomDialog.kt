/*
 * Shows a styled dialog whose title, body, optional header image and up to three buttons come from
 * a DialogType, with caller-supplied strings taking the place of the type's defaults. The factory
 * methods pack the type, image URL, title and text into the fragment arguments, and onCreate reads
 * them back. bindContent then fills the inflated binding from those values, together with any
 * button texts and hide flags set on the instance before binding. A companion list of active types
 * turns show into a no-op while a dialog of the same type is still listed, and dismiss or cancel
 * takes the type off that list. Each button click dismisses the dialog first and then forwards to
 * the caller's listener.
 */
package dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.setVisible
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.util2.BarcodeBitmapRenderer
import app.util2.loadImage
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.DialogCustomBinding
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class CustomDialog : CustomDialogBase() {

    @Inject lateinit var configDataManager: ConfigDataManager
    /**
     * Supplies the barcode bitmap drawn into the included item on offline error dialogs.
     */
    @Inject lateinit var offlineCheckInHelper: BarcodeBitmapRenderer
    @Inject lateinit var resourceManager: ContextResources

    /**
     * Set only in onCreate, so dialogTag, bindContent, onCancel and onDismiss must run after
     * onCreate or reading this property throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogType: DialogType
    /**
     * When these are null, bindContent falls back to the mipmap header and the type's default
     * strings.
     */
    private var imageUrl: String? = null
    private var title: CharSequence? = null
    private var text: CharSequence? = null
    /**
     * Button texts, listeners and hide flags live only on this instance and are not put into the
     * arguments, so a fragment recreated by the system starts with them null. Texts and hide flags
     * must be set before bindContent runs, while listeners are read at click time.
     */
    @set:JvmName("assignButtonOneText")
    var buttonOneText: String? = null
    @set:JvmName("assignButtonOneClickListener")
    var buttonOneClickListener: View.OnClickListener? = null
    /**
     * Only true hides the button; null and false both leave it to the text rules in bindContent.
     */
    private var buttonOneHidden: Boolean? = null
    @set:JvmName("assignButtonTwoText")
    var buttonTwoText: String? = null
    @set:JvmName("assignButtonTwoClickListener")
    var buttonTwoClickListener: View.OnClickListener? = null
    private var buttonTwoHidden: Boolean? = null
    @set:JvmName("assignButtonThreeText")
    var buttonThreeText: String? = null
    @set:JvmName("assignButtonThreeClickListener")
    var buttonThreeClickListener: View.OnClickListener? = null
    private var buttonThreeHidden: Boolean? = null

    // Callers also set the buttons through these calls.
    fun setButtonOneText(text: String?) { buttonOneText = text }
    fun setButtonOneClickListener(listener: View.OnClickListener?) { buttonOneClickListener = listener }
    fun setButtonTwoText(text: String?) { buttonTwoText = text }
    fun setButtonTwoClickListener(listener: View.OnClickListener?) { buttonTwoClickListener = listener }
    fun setButtonThreeText(text: String?) { buttonThreeText = text }
    fun setButtonThreeClickListener(listener: View.OnClickListener?) { buttonThreeClickListener = listener }

    /**
     * Lazy, so dialogType is read when the tag is first requested, which must be after onCreate.
     */
    override val dialogTag: String by lazy { "CustomDialog:$dialogType" }

    override val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> DialogCustomBinding
        get() = DialogCustomBinding::inflate

    override fun isStyledDialog(): Boolean {
        return true
    }

    fun hideButtonOne(hidden: Boolean) {
        buttonOneHidden = hidden
    }

    fun hideButtonTwo(hidden: Boolean) {
        buttonTwoHidden = hidden
    }

    fun hideButtonThree(hidden: Boolean) {
        buttonThreeHidden = hidden
    }

    /**
     * The title and body each use the argument when it is present and otherwise the type's string
     * resource.
     */
    override fun bindContent() {
        with(binding) {
            if (this@CustomDialog.title == null) {
                titleText.text = getString(dialogType.titleResId)
            } else {
                titleText.text = this@CustomDialog.title
            }
            if (this@CustomDialog.text == null) {
                descriptionText.text = getString(dialogType.textResId)
            } else {
                descriptionText.text = this@CustomDialog.text
            }
            // With no URL, the header tries the mipmap named alert_background. If there is none,
            // the image is hidden and the minimum height drops to 0 so the dialog can shrink to
            // its content.
            if (imageUrl.isNullOrBlank()) {
                val drawable = resourceManager.getMipmapByName("alert_background")
                binding.titleImage.setImageDrawable(drawable)
                binding.titleImage.setVisible(drawable != null)
                if (drawable == null) {
                    binding.root.minimumHeight = 0
                } else {
                    binding.root.minimumHeight = dialogMinHeight
                }
            } else {
                binding.titleImage.setVisible(true)
                binding.titleImage.loadImage(url = imageUrl!!)
            }
            // All three buttons start hidden, and only those that receive a text below become
            // visible through updateButtonOne, updateButtonTwo or updateButtonThree.
            buttonOne.setVisible(false)
            buttonTwo.setVisible(false)
            buttonThree.setVisible(false)

            // A resource id of no_text means the dialog type has no default label for that button
            if (buttonOneHidden != true) {
                if (this@CustomDialog.buttonOneText != null) {
                    updateButtonOne(this@CustomDialog.buttonOneText!!)
                } else if (dialogType.buttonOneResId != R.string.no_text) {
                    updateButtonOne(getString(dialogType.buttonOneResId))
                }
            }
            if (buttonTwoHidden != true) {
                if (this@CustomDialog.buttonTwoText != null) {
                    updateButtonTwo(this@CustomDialog.buttonTwoText!!)
                } else if (dialogType.buttonTwoResId != R.string.no_text) {
                    updateButtonTwo(getString(dialogType.buttonTwoResId))
                }
            }
            if (buttonThreeHidden != true) {
                if (this@CustomDialog.buttonThreeText != null) {
                    updateButtonThree(this@CustomDialog.buttonThreeText!!)
                } else if (dialogType.buttonThreeResId != R.string.no_text) {
                    updateButtonThree(getString(dialogType.buttonThreeResId))
                }
            }

            textStyler.applyTitleStyle(titleText)
            textStyler.applyBodyStyle(descriptionText)
            textStyler.applyPrimaryButtonStyle(buttonOne)
            textStyler.applySecondaryButtonStyle(buttonTwo)
            textStyler.applySecondaryButtonStyle(buttonThree)

            // The offline check-in barcode is shown only on error dialogs carrying one of the offline error texts
            if (configDataManager.isOfflineModeEnabled() && (this@CustomDialog.text == getString(R.string.offline_error_text) || this@CustomDialog.text == getString(R.string.offline_error_text_secondary))) {
                if (dialogType == DialogType.DIALOG_ERROR || dialogType == DialogType.DIALOG_REST_ERROR) {
                    includedItem.root.setVisible(true)
                    includedItem.imageView.setImageBitmap(offlineCheckInHelper.renderBarcode())
                } else {
                    includedItem.root.setVisible(false)
                }
            } else {
                includedItem.root.setVisible(false)
            }

            // Clicks go through the dismissWithButton methods, so dismissal is requested before
            // the caller's listener runs.
            buttonOne.setOnClickListener { this@CustomDialog.onButtonOneClick(it) }
            buttonTwo.setOnClickListener { this@CustomDialog.onButtonTwoClick(it) }
            buttonThree.setOnClickListener { this@CustomDialog.onButtonThreeClick(it) }
        }
    }

    private fun onButtonOneClick(view: View) {
        dismissWithButtonOne()
    }

    private fun onButtonTwoClick(view: View) {
        dismissWithButtonTwo()
    }

    private fun onButtonThreeClick(view: View) {
        dismissWithButtonThree()
    }

    /**
     * Removes the type under the same lock that show uses, so another dialog of this type can be
     * shown afterwards.
     */
    override fun onCancel(dialog: DialogInterface) {
        synchronized(activeDialogs) {
            activeDialogs.remove(dialogType)
            super.onDismiss(dialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 34 and above use the typed getSerializable, while older versions cast the result.
        // Either way, a missing or wrong-typed argument makes !! throw in onCreate.
        dialogType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requireArguments().getSerializable(
                ARG_DIALOG_TYPE,
                DialogType::class.java
            )!!
        } else {
            (requireArguments().getSerializable(ARG_DIALOG_TYPE) as? DialogType)!!
        }
        // Absent keys give null, which sends bindContent to its defaults.
        imageUrl = requireArguments().getString(ARG_DIALOG_IMAGE_URL, null)
        title = requireArguments().getCharSequence(ARG_DIALOG_TITLE, null)
        text = requireArguments().getCharSequence(ARG_DIALOG_TEXT, null)
    }

    /**
     * Frees the type for later show calls, under the lock shared with show.
     */
    override fun onDismiss(dialog: DialogInterface) {
        synchronized(activeDialogs) {
            activeDialogs.remove(dialogType)
            super.onDismiss(dialog)
        }
    }

    /**
     * dismissAllowingStateLoss does not throw when the host state is already saved. The listener
     * then receives the button view from the binding.
     */
    fun dismissWithButtonOne() {
        dismissAllowingStateLoss()
        buttonOneClickListener?.onClick(binding.buttonOne)
    }

    fun dismissWithButtonThree() {
        dismissAllowingStateLoss()
        buttonThreeClickListener?.onClick(binding.buttonThree)
    }

    /**
     * The type is read from the arguments again because show can run before onCreate. When the
     * type is missing or already active, nothing is shown and the call returns silently.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        synchronized(activeDialogs) {
            val dialogType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                requireArguments().getSerializable(
                    ARG_DIALOG_TYPE,
                    DialogType::class.java
                )
            } else {
                requireArguments().getSerializable(ARG_DIALOG_TYPE) as? DialogType
            }
            if (dialogType != null) {
                if (!activeDialogs.contains(dialogType)) {
                    activeDialogs.add(dialogType)
                    super.show(manager, tag)
                }
            }
        }
    }

    fun dismissWithButtonTwo() {
        dismissAllowingStateLoss()
        buttonTwoClickListener?.onClick(binding.buttonTwo)
    }

    /**
     * A null text hides the button and a non-null text shows it; the same holds for the other two
     * update methods.
     */
    fun updateButtonOne(text: CharSequence?) {
        binding.buttonOne.setVisible(text != null)
        binding.buttonOne.text = text
    }

    fun updateButtonThree(text: CharSequence?) {
        binding.buttonThree.setVisible(text != null)
        binding.buttonThree.text = text
    }

    fun updateButtonTwo(text: CharSequence?) {
        binding.buttonTwo.setVisible(text != null)
        binding.buttonTwo.text = text
    }

    companion object {

        /**
         * Passes null image, title and text, so every string comes from the type's resources.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(dialogType: DialogType): CustomDialog {
            return newInstance(dialogType, null, null, null)
        }

        /**
         * Only the body text is given; the title and header still use their defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(dialogType: DialogType, text: CharSequence?): CustomDialog {
            return newInstance(dialogType, null, null, text)
        }

        @JvmStatic
        fun newInstance(
            dialogType: DialogType,
            title: CharSequence?,
            text: CharSequence?
        ): CustomDialog {
            return newInstance(dialogType, null, title, text)
        }

        /**
         * Null values are stored as they are and read back as null in onCreate.
         */
        @JvmStatic
        fun newInstance(
            dialogType: DialogType,
            imageUrl: String?,
            title: CharSequence?,
            text: CharSequence?
        ): CustomDialog {
            val customDialog = CustomDialog()
            val args = Bundle(4)
            args.putSerializable(ARG_DIALOG_TYPE, dialogType)
            args.putCharSequence(ARG_DIALOG_TITLE, title)
            args.putCharSequence(ARG_DIALOG_TEXT, text)
            args.putString(ARG_DIALOG_IMAGE_URL, imageUrl)
            customDialog.arguments = args
            return customDialog
        }

        // Dialog types currently shown, so the same type is not shown twice at once
        private val activeDialogs: MutableList<DialogType> = mutableListOf()
        private const val ARG_DIALOG_TYPE = "dialogType"
        private const val ARG_DIALOG_IMAGE_URL = "dialogImageUrl"
        private const val ARG_DIALOG_TITLE = "dialogTitle"
        private const val ARG_DIALOG_TEXT = "dialogText"
    }
}
