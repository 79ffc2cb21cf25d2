/*
 * Callback pair that reports a present being added to or removed from a category.
 */
package app.cart.listener;

import com.callaria.superclass.order.cart.bean.GiftCourseSelectData;

public interface PresentSelectListener {

    void onAddPresent(String categoryId, GiftCourseSelectData.PresentData data);

    void onRemovePresent(String categoryId, GiftCourseSelectData.PresentData data);
}
