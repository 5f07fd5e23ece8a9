/*
 * Places a particle at a random distance between minSpeed and maxSpeed from the origin, along a
 * random whole-degree angle. It then turns the particle to face 90 degrees past that angle.
 */
package app.particle.init;

import java.util.Random;

import particles.Particle;

public class RadialVelocityInitializer implements ParticleInitializer {

    public float minSpeed;
    public float maxSpeed;
    public int minAngle;
    public int maxAngle;

    public RadialVelocityInitializer(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;

        // Negative angles are raised by 360 until non-negative, then reversed bounds are swapped.
        // For example, (-90, 45) becomes min 270 and max 45, then min 45 and max 270.
        while (this.minAngle < 0) {
            this.minAngle += 360;
        }

        while (this.maxAngle < 0) {
            this.maxAngle += 360;
        }

        if (this.minAngle > this.maxAngle) {
            int temp = this.minAngle;
            this.minAngle = this.maxAngle;
            this.maxAngle = temp;
        }
    }

    @Override
    public void apply(Particle p, Random r) {
        float initialPosition = minSpeed + r.nextFloat() * (maxSpeed - minSpeed);
        // nextInt excludes its bound, so maxAngle itself is never drawn unless both bounds are
        // equal.
        int angle = maxAngle == minAngle ? minAngle : r.nextInt(maxAngle - minAngle) + minAngle;

        double radRotation = Math.toRadians(angle);

        float x = (float) (initialPosition * Math.cos(radRotation));
        float y = (float) (initialPosition * Math.sin(radRotation));

        p.x = x;
        p.y = y;

        // The rotation is perpendicular to the outward direction; for example, angle 0 gives
        // rotation 90.
        angle += 90;
        p.rotation = angle;
    }

}
