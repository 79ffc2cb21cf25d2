package com.callaria.superclass.order.cart.bean

/** Selection made in the gift-course picker: the class chosen and the presents added. */
class GiftCourseSelectData {
    class ClazzData

    class PresentData
}
