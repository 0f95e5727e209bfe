/*
 * Opens the overflow menu for one video row. When the report item is chosen, it builds a
 * bottom-sheet report dialog. The video's category id, name and URL are read once, at click time,
 * and captured for the report. The dialog is stored in the adapter's reportDialog field, which is
 * where AdapterReportHandler dismisses it after a successful reply. The dialog's send text gets a
 * ReportSubmitClickListener wired to its radio buttons, radio group and description field.
 */
package app.listing;

import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syleren.videostatus.adapter.VideoListAdapter;
import com.snacksvideostatushd.R;

public class PopupMenuClickListener implements View.OnClickListener{
    public final int position;
     public final VideoListAdapter.MyViewHolder holder;

     public final VideoListAdapter adapter;

    @Override
        public void onClick(View v) {

            // Each read goes through adapter.adjustPosition, so the raw row position is never used
            // as a list index directly.
            final String categoryId = adapter.videoList.get(adapter.adjustPosition(position)).getCategoryId();
           final String name = adapter.videoList.get(adapter.adjustPosition(position)).getName();
            final String videoUrl = adapter.videoList.get(adapter.adjustPosition(position)).getVideoUrl();

            // Anchoring to the row's more button places the menu beside it.
            PopupMenu popup = new PopupMenu(adapter.context, holder.moreButton);

            //inflating menu from xml resource
            popup.getMenuInflater()
                    .inflate(R.menu.popup_menu, popup.getMenu());
            //adding click listener
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {

                        // Only the report item has a case, so other items do nothing.
                        case R.id.report: {
                            // Each choice makes a fresh dialog and replaces any earlier one in
                            // reportDialog. Only the newest dialog is the one the reply handler
                            // dismisses.
                            adapter.reportDialog = new BottomSheetDialog(adapter.context);
                            adapter.reportDialog.setContentView(R.layout.dialog_report);
                            RadioGroup reportGroup = (RadioGroup) adapter.reportDialog.findViewById(R.id.rg);
                            RadioButton copyrightButton = (RadioButton) adapter.reportDialog.findViewById(R.id.rb_copyright);
                            RadioButton sexualButton = (RadioButton) adapter.reportDialog.findViewById(R.id.rb_sexual);
                            RadioButton otherButton = (RadioButton) adapter.reportDialog.findViewById(R.id.rb_other);
                            TextView sendText = (TextView) adapter.reportDialog.findViewById(R.id.tv_send);
                            EditText descriptionText = (EditText) adapter.reportDialog.findViewById(R.id.et_desc);
                            sendText.setOnClickListener(new ReportSubmitClickListener(adapter, copyrightButton, sexualButton, otherButton, reportGroup, descriptionText, categoryId, name, videoUrl));
                            adapter.reportDialog.show();
                            break;
                        }
                    }
                    // Returning true marks every item click as handled, including items with no
                    // case.
                    return true;
                }
            });
            //displaying the popup
            popup.show();

        }

        public PopupMenuClickListener(VideoListAdapter adapter, int position, VideoListAdapter.MyViewHolder holder) {
            this.adapter = adapter;
            this.position = position;
            this.holder = holder;
        }
    }
