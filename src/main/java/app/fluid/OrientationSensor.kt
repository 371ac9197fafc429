/*
 * Turns rotation-vector sensor readings into pitch and roll in radians, and samples the display
 * rotation as degrees on each reading. start() registers at game rate and stop() unregisters; in
 * between, each event overwrites the three public fields.
 */
package app.fluid

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface

/**
 * Device tilt for the fluid (gravity follows it): pitch and roll in radians from the rotation-vector
 * sensor, and the display rotation in degrees. Listens between start() and stop().
 */
class OrientationSensor(val context: Context, val activity: Activity?) : SensorEventListener {

    var pitch = 0f
    var roll = 0f
    var rotation = 0f

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val matrix = FloatArray(9)
    private val angles = FloatArray(3)

    fun start() {
        // With no sensor manager or no rotation-vector sensor, start returns early and the fields
        // stay 0.
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(matrix, event.values)
        SensorManager.getOrientation(matrix, angles)
        // getOrientation fills azimuth, pitch and roll in that order; azimuth at index 0 is not
        // kept.
        pitch = angles[1]
        roll = angles[2]
        // A null activity, window manager or display falls through to 0 degrees.
        @Suppress("DEPRECATION")
        rotation = when (activity?.windowManager?.defaultDisplay?.rotation) {
            Surface.ROTATION_90 -> 90f
            Surface.ROTATION_180 -> 180f
            Surface.ROTATION_270 -> 270f
            else -> 0f
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
