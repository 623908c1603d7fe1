/*
 * Fixed set of vehicle body types offered in the dropdown, each carrying its user-facing label.
 * toList returns them in declaration order, which sets the menu order.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.body_type

/**
 * value is the display text the dropdown shows, separate from the constant's name.
 */
enum class VehicleBodyType(val value: String) {
    Van("Van"),
    LightVan("Light Van"),
    BoxVan("Box-Van"),
    LutonVan("Luton Van"),
    DoubleCab("Double Cab"),
    Pickup("Pick-up"),
    PickupDoubleCab("Pick-up Double Cab"),
    Skeletal("Skeletal"),
    Dropside("Dropside"),
    CurtainSide("Curtain side"),
    Flatbed("Flat"),
    Tipper("Tipper"),
    Loader("Loader"),
    Minibus("Minibus"),
    HorseBox("Horsebox"),
    IceCreamVan("Ice Cream Van"),
    Canteen("Canteen"),
    HotFoodDispenser("Hot Food Dispenser"),
    TemperatureControlled("Temperature Controller"),
    MotorCaravan("Motor Caravan"),
    MobileShop("Mobile Shop"),
    Other("Other");

    companion object {
        fun toList() = values().toList()
    }
}
