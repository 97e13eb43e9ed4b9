/*
 * Declares an empty class with no fields or methods.
 */
package com.zenmerix.mvp.bean.inquiry;

public class TestBean {
}
