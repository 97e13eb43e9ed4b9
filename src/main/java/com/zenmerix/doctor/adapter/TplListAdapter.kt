package com.zenmerix.doctor.adapter

import android.content.Context
import android.os.Handler
import com.zenmerix.mvp.bean.template.TemplateBean

/**
 * The template list of one template type: rows and messages as in TemplateListAdapter.
 */
class TplListAdapter(context: Context, templates: List<TemplateBean>, handler: Handler) :
    TemplateListAdapter(context, templates, handler)
