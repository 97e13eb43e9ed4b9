/*
 * Receives the publicize image URL read from the reply.
 */
package com.zenmerix.mvp.function.famousDoctor;

public interface IFamousDoctorView {
    void successPublicize(String url);
}
