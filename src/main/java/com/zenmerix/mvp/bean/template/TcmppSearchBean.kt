/*
 * Search result item that pairs a template type with a TcmppHerb.
 */
package com.zenmerix.mvp.bean.template

import com.zenmerix.mvp.bean.prescribe.TcmppHerb
import java.io.Serializable

class TcmppSearchBean(templateType:Int,val tcmppHerb:TcmppHerb):TemplateBaseBean(templateType),Serializable{

}
