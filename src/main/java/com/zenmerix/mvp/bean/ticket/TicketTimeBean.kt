/*
 * Pairs a year string with its list of month strings.
 */
package com.zenmerix.mvp.bean.ticket

class TicketTimeBean(val year:String,val month:List<String>)
