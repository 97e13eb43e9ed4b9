/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.zenmerix.basemodule.base

class AppSetting
