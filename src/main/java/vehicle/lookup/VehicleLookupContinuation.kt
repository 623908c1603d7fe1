package vehicle.lookup
