// Stand-in for the adcom protobuf model of the Appodeal (Stack) SDK: only what this library calls.
package com.explorestack.protobuf.adcom;

import java.util.List;

public class Ad {
    public static class Display {
        public static class Banner {
            private final List extProtoList;

            public Banner(List extProtoList) {
                this.extProtoList = extProtoList;
            }

            public List getExtProtoList() {
                return extProtoList;
            }
        }
    }
}
