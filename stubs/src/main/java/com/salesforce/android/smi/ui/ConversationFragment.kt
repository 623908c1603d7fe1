// Stand-in for the in-app messaging SDK's ConversationFragment (the conversation screen; not served, and its
// body is not in the tree): the members that the SDK's own extension files, listeners and collectors call, and
// the screen wiring that joins them: the conversation binding and list, the view model's flows, and the actions.
package com.salesforce.android.smi.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.databinding.SmiConversationFragmentBinding
import com.salesforce.android.smi.ui.internal.actionmenu.ActionEventListener
import com.salesforce.android.smi.ui.internal.actionmenu.ActionMenuFragment
import com.salesforce.android.smi.ui.internal.camera.CameraFragment
import com.salesforce.android.smi.ui.internal.util.safeNavigate
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.conversation.ConversationAdapter
import com.salesforce.android.smi.ui.internal.conversation.ConversationAdapterDataObserver
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry
import com.salesforce.android.smi.ui.internal.conversation.view.ConversationAdapterDelegate
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import java.io.File
import java.util.logging.Logger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ConversationFragment : Fragment(), ActionEventListener, ConversationAdapterDataObserver {

    internal val logger: Logger = Logger.getLogger(ConversationFragment::class.java.name)

    lateinit var configuration: UIConfiguration
    internal lateinit var conversationViewModel: ConversationViewModel
    private lateinit var commonViewModel: CommonViewModel
    internal var conversationAdapter: ConversationAdapter? = null
    private var binding: SmiConversationFragmentBinding? = null

    private val pickFile = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentResultListener(this, 0) as ActivityResultCallback<ActivityResult>)
    private val askPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), FragmentResultListener(this, 1) as ActivityResultCallback<Map<String, Boolean>>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: ConversationFragmentArgs by navArgs()
        configuration = args.configuration
        val coreClient = CoreClient.factory.create(requireContext(), configuration)
        conversationViewModel = ViewModelProvider(this, ConversationViewModelFactoryProducer(coreClient, this)())[ConversationViewModel::class.java]
        commonViewModel = ViewModelProvider(requireActivity(), ViewModelFactory(coreClient, configuration.conversationId))[CommonViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SmiConversationFragmentBinding.inflate(inflater, container, false).also { binding = it }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(conversationViewModel)
        conversationAdapter = ConversationAdapter(ConversationAdapterDelegate(conversationViewModel, this))
        binding.conversationEntries.layoutManager = LinearLayoutManager(requireContext()).apply { reverseLayout = true }
        binding.conversationEntries.adapter = conversationAdapter
        binding.layoutChatbox.root.findViewById<View>(R.id.chat_add_button)?.setOnClickListener(FragmentClickListener(this, 0))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = conversationViewModel
        viewLifecycleOwner.lifecycleScope.launch { viewModel.conversationEntriesFlow.collectLatest(PagingDataSubmitter(this@ConversationFragment)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.typingIndicator.collect(TypingIndicatorAnnouncer(this@ConversationFragment)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.businessHours.collect { BusinessHoursObserver(this@ConversationFragment)(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.networkConnectivity.collect { handleNetworkStatus(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.latestMessage.collect { notifyIfScrolledBack(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.openPreChatViewer.collect { showPreChatViewer(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.reSubmitPreChatEvent.collect { PreChatFieldsObserver(this@ConversationFragment)(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.imageAttachmentPreview.collect { AttachmentLimitNotifier(this@ConversationFragment)(it) } }
        viewLifecycleOwner.lifecycleScope.launch { commonViewModel.flow.collect { handleActionEvent(it) } }
        viewModel.notificationBadge.observe(viewLifecycleOwner) { state -> viewLifecycleOwner.lifecycleScope.launch { NotificationBadgeAnnouncer(this@ConversationFragment).emit(state) } }
        viewModel.openRichLink.observe(viewLifecycleOwner) { item -> viewLifecycleOwner.lifecycleScope.launch { openLink(item) } }
        viewModel.openSurvey.observe(viewLifecycleOwner) { uri -> viewLifecycleOwner.lifecycleScope.launch { openUri(uri) } }
        viewModel.startSettingsIntent.observe(viewLifecycleOwner) { open -> viewLifecycleOwner.lifecycleScope.launch { openSettingsWhenEnabled(open) } }
        viewModel.retrieveBusinessHours()
    }

    override fun onStart() {
        super.onStart()
        conversationViewModel.start()
    }

    override fun onStop() {
        conversationViewModel.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        conversationAdapter = null
        binding = null
    }

    internal fun showToast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    internal fun announceForAccessibility(typingIndicator: UIConversationEntry.TypingIndicator?) {
        if (typingIndicator?.isActive == true) {
            view?.announceForAccessibility(typingIndicator.participants.values.joinToString())
        }
    }

    internal fun announceForAccessibility(state: NotificationBadgeState) {
        if (state == NotificationBadgeState.NewMessages) view?.announceForAccessibility(getString(R.string.smi_feed_new_messages))
    }

    /** Shows the newest entry (the list is laid out from the bottom). */
    internal fun scrollToPosition() {
        binding?.conversationEntries?.scrollToPosition(0)
    }

    override fun attachPhoto(file: File) = conversationViewModel.addImageToPreview(file)

    override fun jumpTo(entryId: String) {
        val adapter = conversationAdapter ?: return
        (0 until adapter.itemCount).firstOrNull { adapter.getEntryOrNull(it)?.identifier == entryId }?.let { binding?.conversationEntries?.scrollToPosition(it) }
    }

    override fun openCamera() {
        if (hasPermissions(requireContext(), CAMERA_PERMISSION)) CameraFragment().show(childFragmentManager, "smi_camera")
        else askPermissions.launch(arrayOf(CAMERA_PERMISSION))
    }

    override fun openFile() = pickFile.launch(android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT).setType("*/*").addCategory(android.content.Intent.CATEGORY_OPENABLE))

    override fun openGallery() = pickFile.launch(android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT).setType("image/*").addCategory(android.content.Intent.CATEGORY_OPENABLE))

    /** Sends the newest failed message again, now with the pre-chat values as routing attributes. */
    override fun retryWithRoutingAttributes(preChatFields: List<PreChatField>, hiddenPreChatFields: List<PreChatField>) {
        conversationAdapter?.snapshot()?.items?.firstOrNull { it is UIConversationEntry.OutboundMessage && it.status == ConversationEntryStatus.Error }
            ?.let { conversationViewModel.retryEntryWithRoutingAttributes(it, preChatFields, hiddenPreChatFields) }
    }

    override fun showPermissionsDialog(permissionType: PermissionType) = conversationViewModel.showPermissionDialog(permissionType)

    override fun visibleItemsChanged(items: List<Pair<ConversationEntry, Int>>) =
        items.forEach { (entry, _) -> conversationViewModel.updateReadAcknowledgement(entry) }

    override fun itemsInserted(items: List<Pair<ConversationEntry, Int>>, visibleRange: Pair<Int, Int>) {
        if (!conversationViewModel.isScrolledBack.value) scrollToPosition()
    }

    companion object {
        const val CAMERA_PERMISSION = Manifest.permission.CAMERA

        fun hasPermissions(context: Context, vararg permissions: String): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        /** The chat box's add button: the action menu (camera, gallery, file). */
        @JvmStatic
        fun onPrimaryClick(fragment: ConversationFragment, view: View?) =
            ActionMenuFragment.newInstance().show(fragment.childFragmentManager, "smi_action_menu")

        @JvmStatic
        fun onSecondaryClick(fragment: ConversationFragment, view: View?) =
            fragment.findNavController().safeNavigate(ConversationFragmentDirections.actionConversationFragmentToOptionsFragment(fragment.configuration))

        /** A picked file goes to the conversation as an image to send. */
        @JvmStatic
        fun onActivityResultReceived(fragment: ConversationFragment, result: ActivityResult) {
            val uri = result.data?.data ?: return
            val context = fragment.requireContext()
            val file = File(context.cacheDir, uri.lastPathSegment ?: "attachment")
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            fragment.attachPhoto(file)
        }

        @JvmStatic
        fun onPermissionsResult(fragment: ConversationFragment, result: Map<String, Boolean>) {
            if (result[CAMERA_PERMISSION] == true) fragment.openCamera()
            else fragment.showPermissionsDialog(PermissionType.Camera)
        }
    }
}
