/*
 * Declares an empty class whose instances hold no data and have no behaviour.
 */
package com.zenmerix.doctor.models;

public class ViewRecordModel {
}
