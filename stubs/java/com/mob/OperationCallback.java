/* Stand-in for MobSDK (com.mob), the base of ShareSDK: only the members this app calls. */
package com.mob;

/** Answer of a MobSDK call. */
public abstract class OperationCallback<T> {

    public abstract void onComplete(T data);
}
