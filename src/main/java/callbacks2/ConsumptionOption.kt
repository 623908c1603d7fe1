package callbacks2

/**
 * One choice of consumption value for a vehicle (VehicleSettings.getAvailableConsumptionOptions):
 * its title, its id (VehicleSettings.CONSUMPTION_ID_*) and the value shown under it.
 */
class ConsumptionOption(val title: String, val id: String, val description: String?)
