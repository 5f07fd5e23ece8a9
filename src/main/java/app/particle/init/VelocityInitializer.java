/*
 * Gives a particle a velocity of random speed in [minSpeed, maxSpeed) along a random whole-degree
 * angle in [minAngle, maxAngle), without touching its position.
 */
package app.particle.init;

import java.util.Random;

import particles.Particle;

public class VelocityInitializer implements ParticleInitializer {

    public float minSpeed;
    public float maxSpeed;
    public int minAngle;
    public int maxAngle;

    public VelocityInitializer(float min_speed, float max_speed, int min_angle, int max_angle) {
        minSpeed = min_speed;
        maxSpeed = max_speed;
        minAngle = min_angle;
        maxAngle = max_angle;
    }

    @Override
    public void apply(Particle p, Random r) {
        // The angles are not normalized here, so maxAngle must be at least minAngle or nextInt
        // throws.
        float angle = (float) (minAngle != maxAngle ? r.nextInt(maxAngle - minAngle) + minAngle : minAngle);
        double randomSpeed = r.nextFloat() * (maxSpeed - minSpeed) + minSpeed;

        // Converts degrees to radians; for example, 90 degrees at speed 2 gives dx near 0 and dy
        // 2.
        angle = (float) (angle * 3.141592653589793 / 180.0);

        float dx = (float) (Math.cos(angle) * randomSpeed);
        float dy = (float) (Math.sin(angle) * randomSpeed);

        p.velocityX = dx;
        p.velocityY = dy;
    }

}
