/*
 * Callback that reports a selected ClazzData together with its course id.
 */
package order.gift;

import com.callaria.superclass.order.cart.bean.GiftCourseSelectData;

public interface ClazzSelectListener {
    void onSelectClazz(String courseId, GiftCourseSelectData.ClazzData classData);
}
