/*
 * Paired callbacks reporting that a PresentData was added to, or removed from, a course id.
 */
package order.gift;

import com.callaria.superclass.order.cart.bean.GiftCourseSelectData;

public interface PresentListener {
    void onAddPresent(String courseId, GiftCourseSelectData.PresentData presentData);

    void onRemovePresent(String courseId, GiftCourseSelectData.PresentData presentData);
}
