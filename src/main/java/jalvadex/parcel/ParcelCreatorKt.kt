/*
 * Looks up a Parcelable class's CREATOR field by reflection and returns it typed for that class.
 */
package jalvadex.parcel

import android.os.Parcelable

/**
 * 用来获取 Parcelable 的 CREATOR 的
 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
inline fun <reified T : Parcelable> getParcelableCreator(): Parcelable.Creator<T> {
    val field = T::class.java.getDeclaredField("CREATOR")
    val value = field.get(null)
    val castResult: Parcelable.Creator<*>? = value as? Parcelable.Creator<*>

    // A CREATOR value that is null or not a Parcelable.Creator ends in IllegalArgumentException.
    val creator = castResult ?: throw IllegalArgumentException(
        "Could not access CREATOR field in class ${T::class.simpleName}")

    return creator as Parcelable.Creator<T>
}
