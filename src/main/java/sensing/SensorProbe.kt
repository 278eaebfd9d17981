package sensing

/**
 * A probe of one of the sensors that occupancy reads. [app.voice2.OccupancyController] holds one; nothing in the app
 * says more of it, so it has no members.
 */
class SensorProbe
