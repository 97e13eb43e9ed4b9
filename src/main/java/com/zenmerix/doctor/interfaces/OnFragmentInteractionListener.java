package com.zenmerix.doctor.interfaces;

public interface OnFragmentInteractionListener {
    // user information completed interaction
    void onFragmentInteraction();
}
