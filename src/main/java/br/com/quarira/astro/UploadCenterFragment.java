/*
 * Lists the upload attachments of category 1 and keeps each row's status in step with upload
 * events. On view creation it registers itself as the host BaseActivity's upload handler, loads
 * the attachments and sets up the list adapter. Once the activity is created, it resends each
 * attachment whose status is 3. Each UploadServiceHandler callback finds the attachment by upload
 * id and calls that attachment's own status method with its view holder; ids with no match are
 * ignored. The continue and home menu items both finish the host activity.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.fragment.app.Fragment;

import br.com.quarira.astro.helpers.CustomListAdapter;
import br.com.quarira.astro.helpers.UploadServiceUtils;
import br.com.quarira.astro.models.UploadAttachment;
import br.com.quarira.astro.new_structure.extension.AnalyticsExtKt;

import java.util.List;

public class UploadCenterFragment extends Fragment implements UploadServiceUtils.UploadServiceHandler {

    /**
     * Set in onCreateView; the upload callbacks and onActivityCreated read it afterwards, so they
     * rely on the view having been created.
     */
    private List<UploadAttachment> mUploadAttachments;
    private AbsListView mListView;
    private CustomListAdapter mAdapter;

    public static UploadCenterFragment newInstance() {
        return new UploadCenterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_upload_center, container, false);

        ((BaseActivity) getActivity()).setmUploadServiceHandler(this);

        // The category number 1 is passed through unchanged.
        mUploadAttachments = UploadAttachment.getUploadAttachmentsByCategory(1, getActivity());
        mAdapter = new CustomListAdapter(mUploadAttachments, R.layout.list_upload_center_item, getActivity(), false);
        mListView = (AbsListView) view.findViewById(R.id.uploads_list);
        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Resend the attachments whose upload is still pending
        for (UploadAttachment attachment : mUploadAttachments) {
            // Safe to iterate because onCreateView, which fills the list, runs before
            // onActivityCreated.
            if(attachment.upload_status == 3) {
                attachment.photo.sendPicture(((BaseActivity) getActivity()), getActivity());
            }
        }
    }

    private UploadAttachment getAttachmentByUploadId(String uploadId) {
        // Linear search that returns the first attachment with a matching id, or null when there
        // is none, so later duplicates are never reached.
        for (int i=0; i<mUploadAttachments.size(); i++) {
            UploadAttachment attachment = mUploadAttachments.get(i);
            // Each attachment's uploadId must be non-null, or this comparison throws.
            if (attachment.uploadId.equals(uploadId)) {
                return attachment;
            }
        }

        return null;
    }

    @Override
    public void onProgressChanged(String uploadId, int progressPercentage) {
        UploadAttachment attachmentInProgress = getAttachmentByUploadId(uploadId);

        if(attachmentInProgress != null) {
            // Hands the percentage and the row's view holder to the attachment, which updates its
            // own row.
            attachmentInProgress.updateStatus(progressPercentage, attachmentInProgress.mViewHolder, getActivity());
        }
    }

    @Override
    public void onError(String uploadId) {
        UploadAttachment attachmentWithError = getAttachmentByUploadId(uploadId);

        if(attachmentWithError != null) {
            attachmentWithError.setErrorUpload(attachmentWithError.mViewHolder, getActivity());
        }
    }

    @Override
    public void onCancelled(String uploadId) {
        UploadAttachment attachmentWithError = getAttachmentByUploadId(uploadId);

        if(attachmentWithError != null) {
            attachmentWithError.cancelUpload(attachmentWithError.mViewHolder, getActivity());
        }
    }

    @Override
    public void onCompletedS3(String uploadId) {
        UploadAttachment attachmentWithError = getAttachmentByUploadId(uploadId);

        if(attachmentWithError != null) {
            attachmentWithError.setCompletedS3Upload(attachmentWithError.mViewHolder, getActivity());
        }
    }

    @Override
    public void onCompletedAPI(String uploadId) {
        UploadAttachment attachmentWithError = getAttachmentByUploadId(uploadId);

        if(attachmentWithError != null) {
            attachmentWithError.setCompletedAPIUpload(attachmentWithError.mViewHolder, getActivity());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_upload_center, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen name on every resume, not only the first.
        AnalyticsExtKt.logScreenName(requireContext(), this.getClass());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Continue and home do the same thing and consume the item by returning true.
        switch (item.getItemId()) {
            case R.id.action_continue:
                finishActivity();
                return true;
            case android.R.id.home:
                finishActivity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void finishActivity(){
        getActivity().finish();
    }
}
