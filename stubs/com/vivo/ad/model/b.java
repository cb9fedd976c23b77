// Stand-in for an obfuscated ad model of the vivo ad SDK (com.vivo.ad.model.b). No ads are served
// here, so a model holds no parts of its own: each part it is asked for is the model itself.
package com.vivo.ad.model;

public class b {

    public b T() {
        return this;
    }

    public b f() {
        return this;
    }
}
