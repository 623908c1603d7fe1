/*
 * Performs one reflective member lookup as a deferred task. The kind, name and class are stored at
 * construction and read only when execute() runs, which returns the found member already made
 * accessible.
 */
package app.core;

import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class ReflectionLookup implements ReturnableExecutable {
    public final int kind;
    public final Class owner;
    public final String memberName;

    public ReflectionLookup(int kind, String memberName, Class owner) {
        this.kind = kind;
        this.owner = owner;
        this.memberName = memberName;
    }

    // Kind 0 looks up a declared field, any other kind the first declared method with that name.
    @Override
    public final Object execute() throws NoSuchFieldException {
        int kind = this.kind;
        String memberName = this.memberName;
        Class owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // getDeclaredField searches only this class, not its superclasses, and throws
                    // NoSuchFieldException when no field has that name.
                    AccessibleObject declaredField = owner.getDeclaredField(memberName);
                    // Making the member accessible lets callers read or invoke it even when it is
                    // private.
                    declaredField.setAccessible(true);
                    return declaredField;
                }
            default:
                {
                    Method[] declaredMethods = owner.getDeclaredMethods();
                    int length = declaredMethods.length;
                    Method method;
                    // getDeclaredMethods returns methods in no fixed order, so with overloads the
                    // one that matches first is not predictable.
                    for (int i = 0; i < length; i++) {
                        method = declaredMethods[i];
                        if (method.getName().equals(memberName)) {
                            method.setAccessible(true);
                            return method;
                        }
                    }
                    // When no method matches, the result is null rather than an exception, unlike
                    // the field branch.
                    method = null;
                    return method;
                }
        }
    }
}
