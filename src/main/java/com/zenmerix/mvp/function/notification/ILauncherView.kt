/*
 * View type with no members that the launcher presenter takes as its view parameter.
 */
package com.zenmerix.mvp.function.notification

interface ILauncherView
