/*
 * Marker annotation with no members, stored in class files but not retained at run time.
 */
package com.alipay.mobile.artvc.utilities;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface InnerTest {
}
