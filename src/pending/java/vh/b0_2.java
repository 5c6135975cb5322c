package vh;

import java.util.Iterator;

import lh.Intrinsics;

import jh.JvmName;

import ng.Metadata;
import ng.SinceKotlin;
import ng.UByte;
import ng.UInt;
import ng.ULong;
import ng.UShort;
import ng.j2_2;
import ng.s_2;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\"\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\u001c\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a\u001c\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00010\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u0006\u0010\u0005\u001a\u001c\u0010\0\u001a\u00020\u0007*\b\u0012\u0004\u0012\u00020\u00070\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\b\u0010\t\u001a\u001c\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\n0\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u000b\u0010\u0005\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\f"}, d2 = {"sum", "Lkotlin/UInt;", "Lkotlin/sequences/Sequence;", "Lkotlin/UByte;", "sumOfUByte", "(Lkotlin/sequences/Sequence;)I", "sumOfUInt", "Lkotlin/ULong;", "sumOfULong", "(Lkotlin/sequences/Sequence;)J", "Lkotlin/UShort;", "sumOfUShort", "kotlin-stdlib"}, k = 5, mv = {1, 6, 0}, xi = 49, xs = "kotlin/sequences/USequencesKt")
public class b0_2 {
    @SinceKotlin(version = "1.5")
    @j2_2(markerClass = s_2.class)
    @JvmName(name = "sumOfUByte")
    public static final int sumOfUByte(@NotNull Sequence<UByte> sum) {
        Intrinsics.p(sum, "<this>");
        int sum2 = 0;
        for (Iterator<UByte> iterator = sum.iterator(); iterator.hasNext();) {
            UByte element = iterator.next();
            int i = sum2;
            int data = element.e0() & 255;
            sum2 = UInt.h(i + UInt.h(data));
        }
        return sum2;
    }

    @SinceKotlin(version = "1.5")
    @j2_2(markerClass = s_2.class)
    @JvmName(name = "sumOfUShort")
    public static final int sumOfUShort(@NotNull Sequence<UShort> sum) {
        Intrinsics.p(sum, "<this>");
        int sum2 = 0;
        for (Iterator<UShort> iterator = sum.iterator(); iterator.hasNext();) {
            UShort element = iterator.next();
            int i = sum2;
            int data = element.e0() & 65535;
            sum2 = UInt.h(i + UInt.h(data));
        }
        return sum2;
    }

    @SinceKotlin(version = "1.5")
    @j2_2(markerClass = s_2.class)
    @JvmName(name = "sumOfUInt")
    public static final int sumOfUInt(@NotNull Sequence<UInt> sum) {
        Intrinsics.p(sum, "<this>");
        int sum2 = 0;
        for (Iterator<UInt> iterator = sum.iterator(); iterator.hasNext();) {
            UInt element = iterator.next();
            int i = sum2;
            sum2 = UInt.h(i + element.g0());
        }
        return sum2;
    }

    @SinceKotlin(version = "1.5")
    @j2_2(markerClass = s_2.class)
    @JvmName(name = "sumOfULong")
    public static final long sumOfULong(@NotNull Sequence<ULong> sum) {
        Intrinsics.p(sum, "<this>");
        long sum2 = 0;
        for (Iterator<ULong> iterator = sum.iterator(); iterator.hasNext();) {
            ULong element = iterator.next();
            long j = sum2;
            sum2 = ULong.h(j + element.g0());
        }
        return sum2;
    }
}
