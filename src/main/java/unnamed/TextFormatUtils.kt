/*
 * Top-level helpers, compiled into a JVM class named TextFormatUtils, that mostly build text by
 * chaining StringBuilder appends, with a few that touch maps, views, intents, protobuf writers and
 * logging or ad SDKs. Many of them pass one argument through StringDecoder.decode first, so the
 * value appended, stored or checked is the decoded form rather than the raw argument. Builder
 * helpers append in argument order and then either return the same builder for more chaining or
 * finish with toString. The helpers keep no state of their own. Calls to members that a library
 * keeps non-public go through invokeHidden, which looks up the member by name and parameter types
 * on every call.
 */
@file:JvmName("TextFormatUtils")

package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.asm.MethodWriter
import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import com.blankj.utilcode.util.RomUtils
import com.google.protobuf.DescriptorProtos
import com.igexin.c.a.c.a
import com.meizu.cloud.pushinternal.DebugLogger
import com.necer.utils.SolarTermUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushIntentHooks as PushAutoTrackHelper
import com.umeng.commonsdk.debug.UMLogUtils
import com.vivo.advv.vaf.virtualview.util.VVLog
import com.vivo.mobilead.util.VOpenLog
import com.xm.ark.adcore.ad.loader.AdLoader
import com.xm.ark.adcore.core.AdWorker
import com.obraren.database.bean.CityInfo
import com.obraren.tools.bean.WGasBean
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import org.json.JSONObject

/**
 * Appends the int in decimal and then the decoded text to the caller's builder; nothing is
 * returned, so further chaining must use the original builder.
 */
fun appendIntAndText(builder: StringBuilder, value: Int, text: String) { builder.append(value).append(StringDecoder.decode(text)) }

/**
 * Both strings are appended to the builder as a side effect, then the entry's value is returned
 * unchanged; in this code the builder and the entry have no link.
 */
fun appendPairAndGetValue(builder: StringBuilder, first: String, second: String, entry: Map.Entry<*, *>): Any? { builder.append(first).append(second); return entry.value }

/**
 * Writes the pairs in order: value under key, value1 under key1, value2 under key2, value3 under
 * key3. The first value comes before the map in the argument list. If keys repeat, the last write
 * wins, so if key equals key3 the map ends up holding value3.
 */
fun putFourIntEntries(value: Int, map: HashMap<String, Int>, key: String, value1: Int, key1: String, value2: Int, key2: String, value3: Int, key3: String) { map[key] = value; map[key1] = value1; map[key2] = value2; map[key3] = value3 }

/**
 * Runs a.a on the context before it creates the builder seeded with text, so an exception from
 * that call means no builder is made.
 */
fun initAndCreateBuilder(context: Context, text: String): StringBuilder { a.a(context); return StringBuilder(text) }

/**
 * The runtime class of the plugin is used, so a subclass instance appends the name for the
 * subclass, not for LocationPlugin.
 */
fun appendLocationPluginClassName(plugin: LocationPlugin, builder: StringBuilder): String { return builder.append(ClassNames.nameOf(plugin.javaClass)).toString() }

/**
 * The default is parsed from text before the lookup. A non-numeric text therefore throws
 * NumberFormatException even when key is present. With {"n":5}, key "n" and text "0", the result
 * is 5.
 */
fun optIntFromString(text: String, obj: JSONObject, key: String): Int { return obj.optInt(key, Integer.parseInt(text)) }

fun newBuilderAppendTwo(first: String, second: String): StringBuilder { return StringBuilder().append(first).append(second) }

fun appendIntAndTextToString(builder: StringBuilder, value: Int, text: String): String { return builder.append(value).append(StringDecoder.decode(text)).toString() }

/**
 * The template converts value with its decimal form, so ("a", 3, "b") gives "a3b".
 */
fun concatStringIntString(text: String, value: Int, text1: String): String { return text + value + text1 }

fun appendThreeAndBuild(builder: StringBuilder, first: String, second: String, third: String): String { return builder.append(first).append(second).append(third).toString() }

fun appendHzPluginClassName(plugin: HzPlugin, builder: StringBuilder): String { return builder.append(ClassNames.nameOf(plugin.javaClass)).toString() }

/**
 * The Boolean is appended as the word true or false, followed by the decoded text.
 */
fun appendBoolAndText(builder: StringBuilder, flag: Boolean, text: String) { builder.append(flag).append(StringDecoder.decode(text)) }

fun appendStringCharString(builder: StringBuilder, text: String, ch: Char, text1: String) { builder.append(text).append(ch).append(text1) }

fun appendUrlAndBuild(text: String, builder: StringBuilder): String { return builder.append(UMLogUtils.makeUrl(text)).toString() }

/**
 * Only the decoded text goes into the map under key; the decoded text1 is returned and is not
 * stored.
 */
fun putEncodedAndReturn(text: String, map: HashMap<String, String>, key: String, text1: String): String { map[key] = StringDecoder.decode(text); return StringDecoder.decode(text1) }

fun appendCharAndEncoded(builder: StringBuilder, text: String, ch: Char, text1: String) { builder.append(text).append(ch).append(StringDecoder.decode(text1)) }

fun fileExists(path: String): Boolean { return File(path).exists() }

fun buildStringWithChar(text: String, ch: Char): StringBuilder { return StringBuilder().append(text).append(ch) }

fun concatFiveStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder { return StringBuilder().append(a).append(b).append(c).append(d).append(e) }

/**
 * A File is appended through its toString, which is the path as given when the File was built, not
 * its absolute path.
 */
fun concatWithFile(text: String, file: File, text1: String): String { return StringBuilder(text).append(file).append(text1).toString() }

/**
 * Takes three separate argument sets. The first goes to the tracking hook before creation. The
 * second builds the PendingIntent. The third goes to the second hook together with the result. The
 * returned PendingIntent always comes from the second set.
 */
fun getActivityPendingIntent(context: Context, requestCode: Int, intent: Intent, flags: Int, context1: Context, requestCode1: Int, intent1: Intent, flags1: Int, context2: Context, requestCode2: Int, intent2: Intent, flags2: Int): PendingIntent {PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, flags); val result = PendingIntent.getActivity(context1, requestCode1, intent1, flags1);PushAutoTrackHelper.hookPendingIntentGetActivity(result, context2, requestCode2, intent2, flags2);return result}

/**
 * Joins first and second, then calls a one-String method named var on the runtime class of
 * context. getDeclaredMethod sees only methods declared on that exact class, not inherited ones,
 * and a non-Int result fails the cast with ClassCastException.
 */
fun appendAndGetVar(builder: StringBuilder, first: String, second: String, context: Any): Int { return invokeHidden(context.javaClass, context, "var", arrayOf(String::class.java), builder.append(first).append(second).toString()) as Int }

/**
 * hashMapOf returns a mutable HashMap, so callers can add further entries.
 */
fun newSingleEntryMap(key: String, value: String): HashMap<String, String> { return hashMapOf(key to value) }

fun buildMixedString(text: String, value: Int, text1: String, value1: Int, text2: String): StringBuilder { return StringBuilder().append(text).append(value).append(text1).append(value1).append(text2) }

fun concatStringInt(text: String, value: Int): String { return text + value }

fun concatStringFile(text: String, file: File): String { return text + file }

/**
 * Compares with the name field of the current ROM info; the match is exact and case-sensitive.
 */
fun isRomName(name: String): Boolean { return name == RomUtils.getRomInfo().name }

fun resolveTypeByName(name: String): ResolvedTypeInfo { return AdLoaderFactory.resolve(DisplayUtil.lookup(StringDecoder.decode(name))) }

/**
 * Reads the scanner at the plain Int sum of three offsets, so 10, 2 and 1 read index 13.
 */
fun charAtScannerOffset(a: Int, b: Int, c: Int, scanner: JSONScanner): Char { return scanner.charAt(a + b + c) }

/**
 * The solar term date for value and the enum's name is appended, then the builder's whole current
 * content is added to list, so text already in the builder carries into the added entry.
 */
fun appendSolarTermName(term: SolarTermUtil.SolarTermsEnum, value: Int, builder: StringBuilder, list: MutableList<String>) { builder.append(SolarTermUtil.getSolarTermDate(value, term.name)); list.add(builder.toString()) }

fun appendIntAndString(builder: StringBuilder, value: Int, text: String): String { return builder.append(value).append(text).toString() }

fun newBuilderWithTwo(text: String, text1: String): StringBuilder { return StringBuilder(text).append(text1) }

fun appendLongAndString(builder: StringBuilder, value: Long, text: String): String { return builder.append(value).append(text).toString() }

fun appendStringTwoChars(builder: StringBuilder, text: String, ch: Char, ch1: Char): String { return builder.append(text).append(ch).append(ch1).toString() }

fun newBuilderWithText(text: String): StringBuilder { return StringBuilder().append(text) }

fun validateFourStrings(a: String, b: String, c: String, d: String) { StringDecoder.decode(a); StringDecoder.decode(b); StringDecoder.decode(c); StringDecoder.decode(d) }

fun checkAndReturnSecond(text: String, text1: String): String { DisplayUtil.checkText(StringDecoder.decode(text)); return StringDecoder.decode(text1) }

/**
 * getAndIncrement appends the value from before the increment: a counter at 7 appends 7 and is
 * left at 8. Because the read-and-add is atomic, concurrent callers never get the same number.
 */
fun appendNextId(id: AtomicInteger, builder: StringBuilder): String { return builder.append(id.getAndIncrement()).toString() }

fun fetchMobadsValue(text: String): Any? { return com.baidu.mobads.sdk.internal.c.a().a(text).a() }

fun appendEncodedAndBuild(builder: StringBuilder, text: String, text1: String): String { return builder.append(text).append(StringDecoder.decode(text1)).toString() }

/**
 * offset is added to the size, so it must be negative: -1 gives the last item and -2 the one
 * before. Zero or a positive offset is out of range and throws IndexOutOfBoundsException.
 */
fun getListItemFromEnd(list: List<*>, offset: Int): Any? { return list[list.size + offset] }

/**
 * Writes the length of a field as the bytes written since start, as a varint, and then writes the
 * tag. With start 20 and a total of 35, the length is 15. The lookup is made on BinaryWriter
 * itself, so its declarations are found and invoke dispatches to the writer's concrete class.
 */
fun writeTagWithLength(writer: Any, start: Int, field: Int, wireType: Int) { val type = Class.forName("com.google.protobuf.BinaryWriter"); invokeHidden(type, writer, "writeVarint32", arrayOf(Int::class.java), invokeHidden(type, writer, "getTotalBytesWritten", arrayOf()) as Int - start); invokeHidden(type, writer, "writeTag", arrayOf(Int::class.java, Int::class.java), field, wireType) }

fun validateTenStrings(s0: String, s1: String, s2: String, s3: String, s4: String, s5: String, s6: String, s7: String, s8: String, s9: String) { StringDecoder.decode(s0); StringDecoder.decode(s1); StringDecoder.decode(s2); StringDecoder.decode(s3); StringDecoder.decode(s4); StringDecoder.decode(s5); StringDecoder.decode(s6); StringDecoder.decode(s7); StringDecoder.decode(s8); StringDecoder.decode(s9) }

/**
 * The throwable, text1 and the decoded text go to iu.c first, and then the stack trace is printed
 * to standard error.
 */
fun logThrowable(text: String, e: Throwable, text1: String) { com.amap.api.col._3sl.iu.c(e, text1, StringDecoder.decode(text)); e.printStackTrace() }

fun appendObjectAndEncoded(builder: StringBuilder, text: String, text1: String) { builder.append(text).append(StringDecoder.decode(text1)) }

fun appendThrowableString(e: Throwable, builder: StringBuilder): String { return builder.append(e.toString()).toString() }

/**
 * Subtracts the origin f2, scales by f3 and adds f4, so (5, 1, 2, 3) gives (5-1)*2+3 = 11.
 */
fun scaleAndOffsetFloat(f1: Float, f2: Float, f3: Float, f4: Float): Float { return (f1 - f2) * f3 + f4 }

/**
 * exceptionLabel is looked up on RecyclerView itself. Its result is appended through toString, and
 * a null result appends "null".
 */
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String { return builder.append(invokeHidden(RecyclerView::class.java, view, "exceptionLabel", arrayOf())).toString() }

fun buildWithHzPlugin(text: String, plugin: HzPlugin, text1: String): StringBuilder { return StringBuilder().append(text).append(plugin).append(text1) }

fun appendTwoEncoded(builder: StringBuilder, text: String, text1: String) { builder.append(text).append(StringDecoder.decode(text1)) }

/**
 * The four decoded values go into info, but the list receives info1, so the stored item is the
 * filled one only when both arguments are the same object. A newly constructed CityInfo is
 * returned.
 */
fun fillCityInfo(text: String, info: CityInfo, text1: String, text2: String, text3: String, list: ArrayList<CityInfo>, info1: CityInfo): CityInfo { info.setCityCode(StringDecoder.decode(text)); info.setName__cn(StringDecoder.decode(text1)); info.setDistrict_cn(StringDecoder.decode(text2)); info.setProvince(StringDecoder.decode(text3)); list.add(info1); return CityInfo() }

fun putModelField(model: com.vivo.ad.model.b, map: HashMap<String, Any?>, key: String) { map[key] = model.T().f() }

fun concatTwoStrings(a: String, b: String): String { return StringBuilder(a).append(b).toString() }

fun appendThreeStrings(builder: StringBuilder, a: String, b: String, c: String) { builder.append(a).append(b).append(c) }

fun createIntBundle(key: String, value: Int): Bundle { val bundle = Bundle(); bundle.putInt(key, value); return bundle }

fun logConcatInt(text: String, value: Int, tag: String) { VVLog.e(tag, text + value) }

/**
 * Each check throws NullPointerException naming the decoded text as the parameter when its key is
 * null. This can only happen for callers that bypass Kotlin's null types.
 */
fun putTwoEncodedPairs(text: String, key: String, key1: String, text1: String) { Intrinsics.checkNotNullParameter(key, StringDecoder.decode(text)); Intrinsics.checkNotNullParameter(key1, StringDecoder.decode(text1)) }

fun appendClassNameOf(c: Class<*>, builder: StringBuilder): String { return builder.append(c.name).toString() }

/**
 * Collections.nCopies returns an immutable list that holds count references to the same string. A
 * count of zero gives an empty list, and a negative count throws IllegalArgumentException.
 */
fun putRepeatedEntries(count: Int, text: String, map: HashMap<String, List<String>>, key: String, count1: Int, text1: String, key1: String, count2: Int, text2: String, key2: String) { map.put(key, Collections.nCopies(count, text)); map.put(key1, Collections.nCopies(count1, text1)); map.put(key2, Collections.nCopies(count2, text2)) }

fun concatThrowableMessage(text: String, e: Throwable) { val s1 = text + e }

/**
 * e.message may be null, and the logged text then ends in "null".
 */
fun logExceptionMessage(e: Exception, builder: StringBuilder, tag: String) { com.vivo.mobilead.util.y0.b(tag, builder.append(e.message).toString()) }

fun appendFourStrings(builder: StringBuilder, a: String, b: String, c: String, d: String): String { return builder.append(a).append(b).append(c).append(d).toString() }

fun setStrokeAndCreatePaint(paint: Paint, width: Float): Paint { paint.strokeWidth = width; return Paint() }

/**
 * The builder starts as a copy of type and then merges type1. Singular fields set in type1
 * overwrite, and repeated fields are concatenated, following protobuf merge rules.
 */
fun mergeTypes(type: ProtoBuf.Type, type1: ProtoBuf.Type): ProtoBuf.Type { val builder = ProtoBuf.Type.newBuilder(type); builder.mergeFrom(type1); return builder.build() }

/**
 * A null obj becomes the text "null".
 */
fun concatWithObject(text: String, obj: Any?): String { return text + obj }

fun appendEncodedAndText(text: String, builder: StringBuilder, text1: String): String { return builder.append(StringDecoder.decode(text)).append(text1).toString() }

fun newBuilderWithLong(text: String, value: Long, text1: String): StringBuilder { return StringBuilder().append(text).append(value).append(text1) }

fun concatWithFragment(text: String, fragment: Fragment, text1: String): String { return text + fragment + text1 }

fun appendEncoded(text: String, builder: StringBuilder): String { return builder.append(StringDecoder.decode(text)).toString() }

/**
 * The returned Ref has no link to obj; its element starts as null.
 */
fun requireNonNullRef(obj: Any?): Ref.ObjectRef<Any?> { DisplayUtil.checkObject(obj); return Ref.ObjectRef<Any?>() }

fun newMapWithTwoPairs(k: String, v: String, k1: String, v1: String): HashMap<String, String> { return hashMapOf(k to v, k1 to v1) }

/**
 * The returned IntRef has no link to obj; its element starts at 0.
 */
fun requireNonNullIntRef(obj: Any?): Ref.IntRef { DisplayUtil.checkObject(obj); return Ref.IntRef() }

fun concatExceptionMessage(text: String, e: Exception) { val s1 = text + e }

/**
 * text1 is the checked value, and the decoded text is the expression name used in the exception
 * message. The decoded text2 is returned.
 */
fun checkAndEncodeSecond(text: String, text1: String, text2: String): String { Intrinsics.checkNotNullExpressionValue(text1, StringDecoder.decode(text)); return StringDecoder.decode(text2) }

fun newBuilderWithChar(ch: Char): StringBuilder { return StringBuilder().append(ch) }

/**
 * replaceText receives text1, text2, then the decoded text, flag and value, in that order.
 */
fun setReplacedText(text: String, text1: String, text2: String, flag: Boolean, value: Int, view: TextView) { view.text = KotlinStrings.replaceText(text1, text2, StringDecoder.decode(text), flag, value) }

fun concatStringLong(text: String, value: Long): String { return text + value }

/**
 * offset must lie in 0..text1.length, or substring throws StringIndexOutOfBoundsException.
 */
fun substringFromOffset(text: String, text1: String, offset: Int): String { Intrinsics.checkNotNullExpressionValue(text1, StringDecoder.decode(text)); return text1.substring(offset) }

fun appendStringAndChar(builder: StringBuilder, text: String, ch: Char): String { return builder.append(text).append(ch).toString() }

fun createEmptyBuilder(text: String): StringBuilder { StringDecoder.decode(text); return StringBuilder() }

fun appendTwoAndBuild(builder: StringBuilder, a: String, b: String): String { return builder.append(a).append(b).toString() }

/**
 * A null Int? appends "null".
 */
fun appendIntegerAndText(builder: StringBuilder, value: Int?, text: String): String { return builder.append(value).append(text).toString() }

fun getArrayItemFromEnd(list: ArrayList<*>, offset: Int): Any? { return list[list.size + offset] }

fun concatThreeStrings(a: String, b: String, c: String): String { return a + b + c }

fun addGasBeanAndCreate(list: ArrayList<WGasBean>, bean: WGasBean): WGasBean { list.add(bean); return WGasBean() }

/**
 * Here offset is subtracted: 1 gives the last item and size gives the first; 0 throws
 * IndexOutOfBoundsException.
 */
fun getListItemBefore(list: ArrayList<*>, offset: Int): Any? { return list[list.size - offset] }

fun visitMethodInsnAndNew(writer: MethodWriter, opcode: Int, owner: String, name: String, descriptor: String): StringBuilder { writer.visitMethodInsn(opcode, owner, name, descriptor); return StringBuilder() }

fun chainConfig(config: com.vivo.mobilead.util.l0, value: Int?, value1: Int, text: String, flag: Boolean): com.vivo.mobilead.util.l0 { return config.a(value).b(value1).a(text).a(flag) }

/**
 * Reverses scaleAndOffsetFloat when the offsets match: (11, 3, 2, 1) gives (11-3)/2+1 = 5. An f3
 * of zero gives Infinity or NaN, not an exception.
 */
fun divideAndOffsetFloat(f1: Float, f2: Float, f3: Float, f4: Float): Float { return (f1 - f2) / f3 + f4 }

fun checkAndContainsText(text: String, text1: String, text2: String, text3: String, flag: Boolean, value: Int): Boolean { Intrinsics.checkNotNullExpressionValue(text1, StringDecoder.decode(text)); return KotlinStrings.containsText(text3, StringDecoder.decode(text2), flag, value) }

/**
 * addRule(rule) sets the rule without an anchor view id, which suits rules such as
 * CENTER_IN_PARENT.
 */
fun createLayoutParamsWithRule(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams { val params = RelativeLayout.LayoutParams(width, height); params.addRule(rule); return params }

/**
 * end is used as the begin index and start as a negative trim from the end: "abcdef" with start -1
 * and end 2 gives substring(2, 5), "cde".
 */
fun substringWithOffsets(text: String, start: Int, end: Int): String { return text.substring(end, text.length + start) }

fun getTargetWorkerChecked(text: String, text1: String, loader: AdLoader, text2: String): AdWorker { StringDecoder.decode(text); StringDecoder.decode(text1); loader.getPositionId(); StringDecoder.decode(text2); return loader.getTargetWorker() }

fun newBuilderConcatThree(a: String, b: String, c: String): StringBuilder { return StringBuilder(a).append(b).append(c) }

fun concatStringIntStringInt(a: String, b: Int, c: String, d: Int): String { return a + b + c + d }

/**
 * value is stored as an int extra under the decoded key; the decoded text1 that is returned is not
 * put into the intent.
 */
fun putIntentExtra(text: String, intent: Intent, value: Int, text1: String): String { intent.putExtra(StringDecoder.decode(text), value); return StringDecoder.decode(text1) }

fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, ch: Char): String { return builder.append(flag).append(ch).toString() }

/**
 * Integer.toHexString treats value as unsigned, so -1 logs ffffffff, with no 0x prefix and no
 * padding.
 */
fun logHexValue(value: Int, builder: StringBuilder, tag: String) { com.kwad.sdk.core.e.c.d(tag, builder.append(Integer.toHexString(value)).toString()) }

/**
 * The text is parsed as a float and truncated toward zero: "3.9" gives 3 and "-3.9" gives -3.
 * Values out of Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE, and NaN gives 0.
 */
fun parseFloatToInt(text: String): Int { return java.lang.Float.parseFloat(text).toInt() }

fun scaleAndOffsetDouble(d1: Double, d2: Double, d3: Double, d4: Double): Double { return (d1 - d2) * d3 + d4 }

fun appendFourStringsVoid(builder: StringBuilder, a: String, b: String, c: String, d: String) { builder.append(a).append(b).append(c).append(d) }

/**
 * (2, 3, 4, 5) gives (2*3+4)*5 = 50; Int overflow wraps.
 */
fun multiplyAddMultiply(a: Int, b: Int, c: Int, d: Int): Int { return (a * b + c) * d }

fun logExceptionWithPrefix(text: String, e: Exception, tag: String) { com.vivo.mobilead.util.y0.b(tag, text + e) }

fun currentTimeAfterCheck(text: String, text1: String): Long { StringDecoder.decode(text); StringDecoder.decode(text1); return System.currentTimeMillis() }

fun appendLongEncoded(builder: StringBuilder, value: Long, text: String) { builder.append(value).append(StringDecoder.decode(text)) }

fun concatStringIntStringNew(text: String, value: Int, text1: String): String { return StringBuilder(text).append(value).append(text1).toString() }

/**
 * start is the begin index and trim characters are dropped from the end: "abcdef" with trim 2 and
 * start 1 gives "bcd".
 */
fun substringTrimEnd(text: String, trim: Int, start: Int): String { return text.substring(start, text.length - trim) }

fun createBuilderAfterInit(context: Context): StringBuilder { a.a(context); return StringBuilder() }

fun putNestedModelField(model: com.vivo.ad.model.b, map: HashMap<String, Any?>, key: String) { map[key] = model.f().f() }

/**
 * Adds value to the long that PreferenceStore returns for the decoded key.
 */
fun parseLongAndAdd(text: String, value: Long): Long { return PreferenceStore.getLong(StringDecoder.decode(text)) + value }

/**
 * SimpleDateFormat keeps mutable state, so one shared format used from several threads needs
 * outside synchronization.
 */
fun formatNow(format: SimpleDateFormat): String { return format.format(Date()) }

fun charAtLexerOffset(a: Int, b: Int, c: Int, base: JSONLexerBase): Char { return base.charAt(a + b + c) }

/**
 * index counts message types in declaration order within the descriptor file; an index out of
 * range throws IndexOutOfBoundsException.
 */
fun getDescriptorMessageType(index: Int): Any? { return DescriptorProtos.getDescriptor().getMessageTypes().get(index) }

/**
 * Int division truncates toward zero, so (7, 0, 2, 1) gives 7/2+1 = 4; a c of zero throws
 * ArithmeticException.
 */
fun divideAndOffsetInt(a: Int, b: Int, c: Int, d: Int): Int { return (a - b) / c + d }

fun parseFloatChecked(text: String, text1: String, text2: String): Float { Intrinsics.checkNotNullExpressionValue(text1, StringDecoder.decode(text)); return java.lang.Float.parseFloat(text2) }

/**
 * The null check uses text as the expression name in its NullPointerException message.
 */
fun getBooleanChecked(reader: FlagHolder.Reader, index: Int, text: String): Boolean { val flag = reader.getFlag(index); Intrinsics.checkNotNullExpressionValue(flag, text); return flag }

fun validateThreeStrings(a: String, b: String, c: String) { StringDecoder.decode(a); StringDecoder.decode(b); StringDecoder.decode(c) }

fun appendExceptionString(e: Exception, builder: StringBuilder): String { return builder.append(e.toString()).toString() }

fun newBuilderAppendIntText(text: String, value: Int, text1: String): StringBuilder { return StringBuilder().append(text).append(value).append(text1) }

/**
 * Color.parseColor accepts #RRGGBB, #AARRGGBB and some color names; other input throws
 * IllegalArgumentException.
 */
fun setTextColorFromString(text: String, view: TextView) { view.setTextColor(Color.parseColor(StringDecoder.decode(text))) }

/**
 * The appended text stays in the builder. For example, "ab" plus ',' has length 3, and times 4
 * gives 12.
 */
fun lengthTimesInt(builder: StringBuilder, text: String, ch: Char, value: Int): Int { return builder.append(text).append(ch).toString().length * value }

fun checkAndStartsWithText(text: String, text1: String, text2: String, text3: String, flag: Boolean, value: Int): Boolean { Intrinsics.checkNotNullExpressionValue(text1, StringDecoder.decode(text)); return KotlinStrings.startsWithText(text3, StringDecoder.decode(text2), flag, value) }

fun appendHexString(value: Int, builder: StringBuilder): String { return builder.append(Integer.toHexString(value)).toString() }

/**
 * Float division, so 1 divided by 0 gives Infinity, which is appended as text.
 */
fun reportQuotient(f1: Float, f2: Float, builder: StringBuilder, layout: LayoutContext, text: String) { layout.log(text, builder.append(f1 / f2).toString()) }

fun logBoolString(text: String, flag: Boolean, tag: String) { com.kwad.sdk.core.e.c.d(tag, StringBuilder(text).append(flag).toString()) }

/**
 * "a" hashes to 97, so ("a", 1, 2) gives (97+1)*2 = 196; overflow wraps.
 */
fun hashTimesInt(text: String, a: Int, b: Int): Int { return (text.hashCode() + a) * b }

fun concatWithUri(text: String, uri: Uri): String { return text + uri }

fun logExceptionDebug(e: Exception, builder: StringBuilder, tag: String) { DebugLogger.e(tag, builder.append(e.message).toString()) }

fun logThrowableWarn(e: Throwable, builder: StringBuilder, tag: String) { VOpenLog.w(tag, builder.append(e.message).toString()) }

/**
 * getColor returns defValue when the index holds no value.
 */
fun addColorToList(array: TypedArray, index: Int, defValue: Int, list: ArrayList<Int>) { list.add(array.getColor(index, defValue)) }

fun appendIntChar(builder: StringBuilder, value: Int, ch: Char): String { return builder.append(value).append(ch).toString() }

fun concatPair(a: String, b: String): String { return a + b }

fun concatWithClass(text: String, c: Class<*>): String { return text + c }

/**
 * a+b is joined first and appended after the decoded text; StringBuffer synchronizes each append.
 */
fun appendToBuffer(text: String, buffer: StringBuffer, a: String, b: String) { buffer.append(StringDecoder.decode(text)).append(a + b) }

fun newBuilderWithInt(value: Int): StringBuilder { return StringBuilder().append(value) }

/**
 * The inflater is taken from the group's own context, so inflated views use that context's theme.
 */
fun inflaterFromGroup(text: String, group: ViewGroup): LayoutInflater { Intrinsics.checkNotNullParameter(group, StringDecoder.decode(text)); return LayoutInflater.from(group.context) }

fun concatWithChar(text: String, ch: Char): String { return text + ch }

/**
 * a is stored under the decoded key before the log call, which receives value and the text of b
 * followed by tag.
 */
fun logLongsAndInt(text: String, a: Long, b: Long, tag: String, value: Int) { PreferenceStore.putLong(StringDecoder.decode(text), a); ReportLogger.log(value, b.toString() + tag) }

fun appendIntToString(text: String, value: Int): String { return StringBuilder(text).append(value).toString() }

fun setPaintColor(paint: Paint, color: Int) { Color(); paint.color = color }

/**
 * a is stored and b is logged as text before the current time is read, so the returned time comes
 * after both calls.
 */
fun logAndGetTime(text: String, a: Long, b: Long, value: Int): Long { PreferenceStore.putLong(StringDecoder.decode(text), a); ReportLogger.log(value, java.lang.String.valueOf(b)); return System.currentTimeMillis() }

fun concatBuilderThree(a: String, b: String, c: String): StringBuilder { return StringBuilder().append(a).append(b).append(c) }

fun concatFourStrings(a: String, b: String, c: String, d: String): String { return a + b + c + d }

fun concatStringLongString(a: String, b: Long, c: String): String { return a + b + c }

fun logPushException(e: Exception, builder: StringBuilder, tag: String) { com.vivo.push.util.p.a(tag, builder.append(e.message).toString()) }

fun concatThreeToString(a: String, b: String, c: String): String { return StringBuilder(a).append(b).append(c).toString() }

fun logTwoStrings(a: String, b: String, tag: String) { com.kwad.sdk.core.e.c.d(tag, StringBuilder(a).append(b).toString()) }

fun newBuilderWithLocationPlugin(a: String, plugin: LocationPlugin, b: String): StringBuilder { return StringBuilder().append(a).append(plugin).append(b) }

/**
 * Multiplication runs before the truncating division: (7, 3, 2, 1) gives 21/2+1 = 11, whereas
 * dividing first would give 10.
 */
fun computeIntFormula(a: Int, b: Int, c: Int, d: Int): Int { return a * b / c + d }

/**
 * Calls a member that its library does not make public, such as one of a package-private class.
 */
private fun invokeHidden(owner: Class<*>, target: Any, name: String, types: Array<Class<*>>, vararg args: Any?): Any? { val method = owner.getDeclaredMethod(name, *types); method.isAccessible = true; return method.invoke(target, *args) }
