/*
 * Shows an association entry as a title above detail text rendered from HTML. Child views are
 * looked up once after inflation, and setData fills them from an AssociationUIState. setData must
 * therefore run after onFinishInflate, or both text fields are still null.
 */
package com.valdenix.course.ui.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdenix.course.data.AssociationUIState;
import resources.R.ViewIdResources;

public class NewAssociationItemView extends RelativeLayout {
    public TextView detailText;
    public TextView titleText;

    public NewAssociationItemView(Context context) {
        super(context);
    }

    public NewAssociationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewAssociationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.bindViews();
    }

    /**
     * Both ids must exist in the inflated layout; otherwise findViewById returns null and setData
     * fails on that field.
     */
    private void bindViews() {
        this.detailText = this.findViewById(ViewIdResources.tv_association_detail);
        this.titleText = this.findViewById(ViewIdResources.tv_association_title);
    }

    public void setData(AssociationUIState data) {
        // Null data or empty detail HTML leaves the view untouched, keeping the previously shown
        // title and detail.
        if (data != null && !TextUtils.isEmpty(data.getDetailHtml())) {
            this.detailText.setText(Html.fromHtml(data.getDetailHtml()));
            this.titleText.setText(data.getTitle());
            // INVISIBLE rather than GONE keeps the title's space, so hiding it does not shift the
            // layout.
            this.titleText.setVisibility(data.getDisplayType() ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
