/*
 * Callback through which a class chosen under a category is reported.
 */
package app.cart.listener;

import com.callaria.superclass.order.cart.bean.GiftCourseSelectData;

public interface ClazzSelectListener {

    void onSelectClazz(String categoryId, GiftCourseSelectData.ClazzData data);
}
