/*
 * Keeps released objects in a fixed-size array used as a stack. count is the number of filled
 * slots, release and add push at index count, and acquire pops the last one pushed.
 */
package pool

import pooled.Poolable

class ObjectPool: Pool {

    @JvmField
    val items:Array<Any?>
    @JvmField
    var count = 0

    constructor(){
        items = arrayOfNulls<Any?>(DEFAULT_CAPACITY)
    }

    constructor( size:Int){
        if (size <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        items = arrayOfNulls<Any?>(size)
    }

    /**
     * Unlike release, add does not check for duplicates, and it silently drops the object when the
     * pool is full.
     */
    fun add(poolable: Poolable?){
        if (count < items.size){
            items[count] = poolable
            count++
        }
    }

    override fun  release(instance: Any):Boolean{
        var exit = false
        // Linear identity scan of the filled slots: releasing the same object twice throws, while
        // a full pool returns false.
        for (i in 0 until count){
            if (items[i] === instance) {
                exit = true
                break
            }
        }

        if (exit) throw IllegalStateException("Already in the pool!")

        if(count < items.size) {
            items[count] = instance
            count++
            return true
        }
        return false
    }


    override fun acquire():Any?{
        if (count > 0) {
            val c = count - 1
            // a null slot fails the cast before the pool is changed
            val retVal = items[c] as Any
            items[c] = null
            count--
            return retVal
        }
        return null
    }


    companion object{
        const val DEFAULT_CAPACITY: Int = 256
    }
}
