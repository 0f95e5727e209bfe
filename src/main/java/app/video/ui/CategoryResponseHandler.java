/*
 * Parses the category reply with the main activity's Gson, appends the categories to the
 * activity's list, dismisses its progress dialog and refreshes the category adapter. An empty,
 * unparsable or category-less reply goes down the same failure path, which dismisses the dialog
 * and shows a toast.
 */
package app.video.ui;

import android.widget.Toast;

import com.syleren.videostatus.activity.MainActivity;
import com.syleren.videostatus.models.Category;
import com.loopj.android.http.BaseJsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class CategoryResponseHandler extends BaseJsonHttpResponseHandler<Category> {

    public final MainActivity activity;

    public CategoryResponseHandler(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String response, Category category) {
        // An empty or unreadable reply, or one without categories, is handled as a failure.
        if (category == null || category.getCategoryDetail() == null) {
            onFailure(i, headers, null, response, null);
            return;
        }
        // This appends rather than replaces, so a second successful reply adds its categories
        // after those already in the list.
        activity.categoryList.addAll(category.getCategoryDetail());

        activity.progressDialog.dismiss();

        // The adapter is notified only after the list has changed, so it redraws with the new
        // items.
        activity.categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable th, String str, Category category) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity.getApplicationContext(), "Something Wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public Category parseResponse(String str, final boolean isFailure) {

        try {
            // A failure reply or an empty body gives null without parsing, and a parse exception
            // also gives null; onSuccess then sends that null to onFailure.
            if (!isFailure && !str.isEmpty()) {
                return activity.gsonUtils.getGson().fromJson(str,
                        Category.class);
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }}
