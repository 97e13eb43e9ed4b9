/*
 * Answers lookups on an area tree read from a cached JSON file. Each public call reads and parses
 * the file again through getAreaData, then walks the tree depth-first by id or by name. Each
 * node's sub list holds its children, and a single child with an empty name acts as a placeholder
 * level that getAreaGroups skips over. When the file text is blank, a version check through
 * FileCachePresenter is started, and lookups fall back to empty lists or a bare Area.
 */
package com.zenmerix.mvp.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.nativeCache.Area
import com.zenmerix.mvp.function.versionCheck.FileCachePresenter

class AreaCodeUtil {
    companion object {

        //地区字典读取
        private fun readAreaDict(context: Context): String {
            return FileUtil.readTextFromFile(context, "Native", "areaCodeDict")
        }

        fun getAreaData(context: Context): List<Area>? {
            val areaJson: String = readAreaDict(context)

            // A blank cache gives null instead of a parse, and callers treat that as no data.
            if (areaJson.isBlank()) {
                FileCachePresenter(context).versionChecker()

                return null
            }

            return Gson().fromJson(areaJson, object : TypeToken<List<Area>>() {}.type)
        }

        /**
         * Returns the whole list that holds the first depth-first match, that is the area together
         * with its siblings.
         */
        private fun findSiblingList(areaId: String, areas: List<Area>): ArrayList<Area>? {
            areas.forEach {
                if (it.id == areaId) {
                    return areas as ArrayList<Area>
                } else if (it.sub.size > 0) {
                    // 递归向子节点查找
                    findSiblingList(areaId, it.sub)?.let { siblings -> return siblings }
                }
            }
            return null
        }

        /**
         * Returns an empty list when the data is missing or the id is not found.
         */
        fun getAreaBrotherById(context: Context, areaId: String): ArrayList<Area> {
            val areas: ArrayList<Area> = ArrayList()
            val areaData = getAreaData(context)
            if (areaData != null) {
                findSiblingList(areaId, areaData)?.let { areas.addAll(it) }
            }
            return areas
        }
        
        private fun findAreaById(areaId: String, areas: List<Area>): Area? {
            areas.forEach {
                if (it.id == areaId) {
                    return it
                } else if (it.sub.size > 0) {
                    findAreaById(areaId, it.sub)?.let { subArea -> return subArea }
                }
            }
            return null
        }

        /**
         * Falls back to an Area with the given id, empty strings and no children, so
         * getAreaChildById gives an empty list for unknown ids.
         */
        fun getAreaById(context: Context, areaId: String): Area {
            getAreaData(context)?.let { areas ->
                findAreaById(areaId, areas)?.let { area -> return area }
            }
            
            return Area(areaId, "", "", ArrayList())
        }

        fun getAreaChildById(context: Context, areaId: String): ArrayList<Area> {
            return getAreaById(context, areaId).sub
        }

        /**
         * Builds the path from the root to the match by prepending on the way back up. For
         * province P, city C, district D and id D, parents grows to [D], then [C, D], then [P, C,
         * D].
         */
        private fun collectAreaParents(parents: ArrayList<Area>, areaId: String, areas: List<Area>): Area? {
            areas.forEach {
                if (it.id == areaId) {
                    parents.add(0, it)
                    return it
                } else if (it.sub.size > 0) {
                    collectAreaParents(parents, areaId, it.sub)?.let { subArea ->
                        parents.add(0, it)
                        return subArea
                    }
                }
            }
            return null
        }

        /**
         * Returns the root-to-area path, or an empty list when nothing matches.
         */
        fun getAreaParentById(context: Context, areaId: String): ArrayList<Area> {
            val parents: ArrayList<Area> = ArrayList()
            getAreaData(context)?.let { areas ->
                collectAreaParents(parents, areaId, areas)?.let { area -> return parents }
            }
            return parents
        }

        private fun collectAreaParentsByName(parents: ArrayList<Area>, areaName: String, areas: List<Area>): Area? {
            areas.forEach {
                // A name matches when it contains areaName, so the first depth-first hit wins even
                // if an exact match comes later.
                if (it.name == areaName || it.name.contains(areaName)) {
                    parents.add(0, it)
                    return it
                } else if (it.sub.size > 0) {
                    collectAreaParentsByName(parents, areaName, it.sub)?.let { subArea ->
                        parents.add(0, it)
                        return subArea
                    }
                }
            }
            return null
        }

        fun getAreaParentByName(context: Context, areaName: String): ArrayList<Area> {
            val parents: ArrayList<Area> = ArrayList()
            getAreaData(context)?.let { areas ->
                if (areaName.isEmpty()) {
                    return parents
                }
                collectAreaParentsByName(parents, areaName, areas)?.let { area -> return parents }
            }
            return parents
        }

        private fun getAreaGroups(context: Context): List<List<Area>> {
            val groups: ArrayList<List<Area>> = arrayListOf()

            getAreaData(context)?.forEach {
                // A top-level area whose only child has an empty name is a placeholder level, so
                // that child's children form the group.
                if (it.sub.size == 1 && it.sub[0].name.isEmpty()) {
                    groups.add(it.sub[0].sub)
                } else {
                    groups.add(it.sub)
                }
            }

            return groups
        }

        /**
         * Gives one list of names for each top-level area, in file order.
         */
        fun getAreaCityName(context: Context): ArrayList<ArrayList<String>> {
            val cityNames: ArrayList<ArrayList<String>> = arrayListOf()

            getAreaGroups(context).forEach { group ->
                cityNames.add(group.map { it.name } as ArrayList)
            }

            return cityNames
        }
    }
}
