/*
 * Marker annotation for classes and properties, repeatable and kept only in source.
 */
package jalvadex.parcel

@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)    // 只保留在源代码中，编译期间不会保留在二进制文件中
annotation class RepeatableTag
