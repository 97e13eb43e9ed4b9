package com.zenmerix.doctor.anims;

public abstract class Animation{

    public abstract void animate();

    public abstract void complete();

    /**
     * Delay in milliseconds before each next step, passed to the executor's handler.
     */
    public abstract int getInterval();

    public abstract boolean isComplete();

    public abstract void stop();

}
