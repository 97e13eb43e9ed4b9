/*
 * Parses pasted free-form contact text into a province, city, district and street address by
 * matching it against a tree of Area records, whose sub lists hold their child areas. parseAddress
 * cleans the text, removes a phone number and a name with regexes, strips label words and splits
 * the rest on spaces. Each piece goes through smartAddress, and every piece writes into the same
 * Address. smartAddress fills province, then city, then district through matchAreaPrefix,
 * narrowing each candidate list by the levels already found, and appends any unmatched text to the
 * street address.
 */
package com.zenmerix.mvp.util

import android.content.Context

import com.zenmerix.mvp.bean.nativeCache.Area

import java.util.regex.Matcher
import java.util.regex.Pattern

class ParseAddressHelper {

    /**
     * matchNum is the length of the text prefix that matched, not the length of the area name.
     */
    class MatchArea(val name: String, val areaId: String, val matchNum: Int)
    class Address(var province: String = "", var city: String = "", var country: String = "", var address: String = "",
                  var areaId :String = ""){
        /**
         * Joins, with single spaces, the names of the areas that AreaCodeUtil.getAreaParentById
         * returns for this address's areaId.
         */
        fun getProvinceAndCity(context: Context): String {
            var areaIds = AreaCodeUtil.getAreaParentById(context, areaId)
            return areaIds.joinToString(" ") { it.name }
        }
    }

    companion object {
        // 省
        const val LEVEL_PROVINCE = 1
        // 市
        const val LEVEL_CITY = 2
        // 区县
        const val LEVEL_COUNTRY = 3

        /**
         * Grows a prefix of text one character at a time and keeps the areas whose name contains
         * it, stopping at the first prefix that no area contains. For "浙江省杭州市" against an area
         * named "浙江省", the prefixes "浙", "浙江" and "浙江省" match and "浙江省杭" does not, so matchNum is
         * 3 and "杭州市" is returned. Empty text skips the loop and is returned unchanged.
         */
        fun matchAreaPrefix(text: String, areaList: List<Area>, address: Address, level: Int): String {
            var prefix: String
            var matchAreas = ArrayList<MatchArea>()
            // 字符串循环长度
            var createWordCount = 0
            var end = text.length - 1
            while (createWordCount <= end) {
                ++createWordCount
                prefix = text.substring(0, createWordCount)
                // contains, not startsWith, so a prefix may match the middle of an area name.
                val tempAreaList = areaList.filter { it.name.contains(prefix) }
                val temp = tempAreaList.map { MatchArea(it.name, it.id, prefix.length) }
                if (temp.isNullOrEmpty()) {
                    break
                }
                // 去除上一次的值
                matchAreas.clear()
                matchAreas.addAll(temp)
            }
            if (matchAreas.isNotEmpty()) {
                // When several areas contain the longest prefix, the one that comes last in
                // areaList order wins.
                var matchArea: MatchArea? = matchAreas.last()
                // A one-character match is ignored, so a single shared character cannot set a
                // level.
                if (matchArea!!.matchNum > 1) {
                    when (level) {
                        LEVEL_PROVINCE -> {
                            address.province = matchArea.name
                            address.areaId = matchArea.areaId
                        }
                        LEVEL_CITY -> {
                            address.city = matchArea.name
                            address.areaId = matchArea.areaId
                        }
                        LEVEL_COUNTRY -> {
                            address.country = matchArea.name
                            address.areaId = matchArea.areaId
                        }
                    }
                    // Cuts only the matched characters, so "杭州" matched against "杭州市" leaves "市"
                    // in front of the remaining text.
                    return text.substring(matchArea.matchNum, text.length)
                }
            }
            return text
        }

        /**
         * Finds the first 11-digit number that starts with 1, optionally prefixed by 86 or 86-.
         * replaceAll removes every such number, not just the first. With no match both parts are
         * empty, so callers must test first before using second.
         */
        fun parsePhone(address: String): Pair<String, String> {
            var pattern =
                Pattern.compile("(86-[1][0-9]{10})|(86[1][0-9]{10})|([1][0-9]{10})")
            var matcher: Matcher = pattern.matcher(address)
            if (matcher.find()) {
                var phone = matcher.group()
                var add = matcher.replaceAll("")
                return Pair(phone, add)
            } else {
                return Pair("", "")
            }
        }

        fun parseName(address: String): Pair<String, String> {
            // Label forms need whitespace after the label and after the name, and the 先生/女士 forms
            // need trailing whitespace. The returned name includes the label and that whitespace.
            var pattern =
                Pattern.compile("(联系人:?：?\\s+\\S+\\s+)" + "|" + "(收货人:?：?\\s+\\S+\\s+)" + "|" + "(姓名:?：?\\s+\\S+\\s+)" + "|" + "(\\s*\\S+先生\\s+)" + "|" + "(\\s*\\S+女士\\s+)")
            var matcher: Matcher = pattern.matcher(address)
            if (matcher.find()) {
                var name = matcher.group()
                var add = matcher.replaceAll("")
                return Pair(name, add)
            } else {
                return Pair("", "")
            }
        }


        /**
         * Called once per token. Levels set by an earlier token are skipped here, so a later token
         * can still fill the levels left empty.
         */
        fun smartAddress(
            address: String,
            addressResult: Address,
            areaList: List<Area>
        ) {
            // 把文字赋值,不要操作原始字符串
            var addressDy = address
            if (addressDy.isEmpty()) return
            if (addressResult.province.isEmpty()) {
                addressDy = matchAreaPrefix(
                    addressDy,
                    areaList,
                    addressResult,
                    LEVEL_PROVINCE
                )
            }
            // Checks a city kept from an earlier token against the province. If the province is
            // not in areaList it is cleared; if the city is not under the province, the city is
            // cleared. areaId is reset in both cases.
            if (addressResult.city.isNotEmpty() && addressResult.province.isNotEmpty()) {
                //得到已识别的省
                var provinceArea = areaList.firstOrNull { it?.name == addressResult.province }
                if (provinceArea == null) {
                    addressResult.province = ""
                    addressResult.areaId = ""
                } else {
                    val city = provinceArea.sub.firstOrNull { it?.name == addressResult.city }
                    if (city == null) {
                        addressResult.city = ""
                        addressResult.areaId = ""
                    }
                }
            }
            if (addressResult.city.isEmpty()) {
                var subLocation: ArrayList<Area>
                if (addressResult.province.isEmpty()) {
                    // 没有识别出省的时候,采用这种组合的list
                    subLocation = ArrayList()
                    // 对直辖市进行特殊处理
                    areaList.forEach {
                        // With no province known, all second-level areas become city candidates.
                        // For the four named municipalities their first child's children are used
                        // instead, so their districts can match at city level.
                        subLocation.addAll(if (it.name.contains("北京") || it.name.contains("天津") || it.name.contains(
                                "上海"
                            ) || it.name.contains("重庆")
                        ) it.sub[0].sub else it.sub)
                    }
                } else {
                    val locationFirst =
                        areaList.first { it.name == addressResult.province }
                    subLocation = locationFirst.sub
                }
                addressDy = matchAreaPrefix(
                    addressDy,
                    subLocation,
                    addressResult,
                    LEVEL_CITY
                )
            }

            // Builds district candidates from whatever is known: the city's children, a city found
            // through the same municipality flattening, all grandchildren of the province, or
            // every third-level area.
            if (addressResult.country.isEmpty()) {
                var subLocation: ArrayList<Area>
                if (addressResult.province.isNotEmpty() && addressResult.city.isNotEmpty()) {
                    val provinceLocation =
                        areaList.first { it.name == addressResult.province }
                    val cityLocation =
                        provinceLocation.sub.first { it.name == addressResult.city }
                    subLocation = cityLocation.sub
                } else if (addressResult.city.isNotEmpty()) {
                    // 没有识别出省,但是识别出了市
                    val topAreaList = ArrayList<Area>()
                    areaList.forEach {
                        topAreaList.addAll(if (it.name.contains("北京") || it.name.contains("天津") || it.name.contains(
                                "上海"
                            ) || it.name.contains(
                                "重庆"
                            )
                        ) it.sub[0].sub else it.sub)
                    }
                    val cityLocation = topAreaList.first { it.name == addressResult.city }
                    subLocation = cityLocation.sub
                } else if (addressResult.province.isNotEmpty()) {
                    // 只是没有识别出市
                    val provinceLocation =
                        areaList.first { it.name == addressResult.province }
                    subLocation = ArrayList()
                    provinceLocation.sub.forEach {
                        subLocation.addAll(it.sub)
                    }
                } else {
                    // 两个都没有识别出
                    val topAreaList = ArrayList<Area>()
                    areaList.forEach {
                        topAreaList.addAll(it.sub)
                    }
                    subLocation = ArrayList()
                    topAreaList.forEach {
                        subLocation.addAll(it.sub)
                    }
                }
                addressDy = matchAreaPrefix(
                    addressDy,
                    subLocation,
                    addressResult,
                    LEVEL_COUNTRY
                )
            }
            // Leftover text from each token is appended with no separator.
            addressResult.address += addressDy
        }
        // 清除特殊的字符串
        fun stripTitleChar(address: String): String {
            var temp = address.replace("详细地址", "", false)
            temp = temp.replace("收货地址", "", false)
            temp = temp.replace("地址", "", false)
            temp = temp.replace("所在地区", "", false)
            temp = temp.replace("联系电话", "", false)
            temp = temp.replace("电话", "", false)
            temp = temp.replace("手机号码", "", false)
            temp = temp.replace("姓名", "", false)
            temp = temp.replace("联系人", "", false)
            temp = temp.replace("收货人", "", false)
            temp = temp.replace("发件人", "", false)
            temp = temp.replace("先生", "", false)
            temp = temp.replace("女士", "", false)
            temp = temp.replace("港澳", "", false)
            return temp
        }
        // 清除特殊的标点符号
        fun stripSpecialChar(address: String): String {
            var temp = address
            // Joins phone digits grouped 3-4-4 by hyphens or spaces, so "138-1234-5678" becomes
            // "13812345678". This must run before the hyphens turn into spaces below.
            temp = temp.replace("(\\d{3})-(\\d{4})-(\\d{4})".toRegex(), "$1$2$3")
            temp = temp.replace("(\\d{3}) (\\d{4}) (\\d{4})".toRegex(), "$1$2$3")
            // 过滤特殊字符
            var result = ""
            for (ch in temp) {
                // Adds one character at a time and reruns the replacement over the whole
                // accumulated string, turning each listed punctuation mark, including both colon
                // forms, into a space.
                result += ch
                result = result.replace(
                    "[`~!@#\$^&*()=|{}':;',\\[\\].<>/?~！@#￥……&*（）——|{}【】‘；：”“’。，、？-]".toRegex(),
                    " "
                )
            }
            return result.replace("[\r\n]".toRegex(), " ")
        }

        /**
         * @param content 待解析的文本,可包含地址、电话和姓名
         * @param areaList
         */
        fun parseAddress(content: String, areaList: List<Area>): Address {
            var addressResult = Address()
            // 处理特殊字符的地址
            var addressDy = stripSpecialChar(content)
            //当前正分析的对象
            // 电话
            val phoneResult = parsePhone(addressDy)
            if (phoneResult.first.isNotEmpty()) {
                addressDy = phoneResult.second
            }
            // 名称
            val nameResult = parseName(addressDy)
            if (nameResult.first.isNotEmpty()) {
                addressDy = nameResult.second
            }
            addressDy = stripTitleChar(addressDy)
            // Repeated spaces produce empty tokens, and smartAddress returns at once for those.
            val addressArray: List<String> = addressDy.split(" ")
            println("parseAddress $addressArray")
            addressArray.forEach { smartAddress(it, addressResult, areaList) }
            return addressResult
        }
    }
}
