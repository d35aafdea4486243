/*
 * Random-access list over an array of AppComponent values, kept with an int table. Size and get
 * read the array directly. contains, indexOf and lastIndexOf first reject any argument that is not
 * an AppComponent, then fall back to the search in Collection2.
 */
package app.net.io;

import java.util.RandomAccess;

import collections.Collection2;

public final class SegmentList extends Collection2 implements RandomAccess {

    public final AppComponent[] byteStrings;
    public final int[] table;

    public SegmentList(AppComponent[] appComponentArr, int[] iArr) {
        this.byteStrings = appComponentArr;
        this.table = iArr;
    }

    @Override
    public final boolean contains(Object obj) {
        // A value of any other type cannot be in the array, so it returns false without searching.
        if (!(obj instanceof AppComponent)) {
            return false;
        }
        return super.contains((AppComponent) obj);
    }

    @Override
    public final Object get(int index) {
        // An index outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return this.byteStrings[index];
    }

    @Override
    public final int getSize() {
        return this.byteStrings.length;
    }

    @Override
    public final int indexOf(Object obj) {
        // Returns -1 for a non-AppComponent value, which means not found.
        if (!(obj instanceof AppComponent)) {
            return -1;
        }
        return super.indexOf((AppComponent) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof AppComponent)) {
            return -1;
        }
        return super.lastIndexOf((AppComponent) obj);
    }
}
