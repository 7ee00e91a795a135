// Stand-in for the Baidu location SDK's nearby place (com.baidu.location.Poi): its name.
package com.baidu.location;

public class Poi {

    private final String name;

    Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
