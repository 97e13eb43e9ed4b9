/*
 * Integer codes for the ticket kinds, kept as compile-time constants.
 */
package com.zenmerix.mvp.bean.ticket

const val Ticket_Minus =1 //直减券
const val Ticket_Limit = 2 //满减券
const val Ticket_Discount =3 //折扣券
