/*
 * No fields; as a plain class, instances compare by identity.
 */
package com.zenmerix.mvp.bean.subAccount

class HelperListUpdateEvent
