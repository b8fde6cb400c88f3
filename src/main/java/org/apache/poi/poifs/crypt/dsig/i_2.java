/*
 * Writes a string into one property of a SignatureConfig, with the property chosen by an index
 * fixed at construction. The config is held by reference, so each accept() changes that shared
 * config object.
 */
package org.apache.poi.poifs.crypt.dsig;

import java.util.function.Consumer;

public final class i_2 implements Consumer {
    public final int a;
    public final SignatureConfig b;

    public i_2(SignatureConfig signatureConfig, int i) {
        this.a = i;
        this.b = signatureConfig;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.a;
        SignatureConfig signatureConfig = this.b;
        // The cast throws ClassCastException when the consumer receives anything but a String,
        // while null passes the cast unchanged.
        String str = (String) obj;
        switch (i) {
            case 0:
                signatureConfig.setExecutionTime(str);
                return;
            case 1:
                signatureConfig.setXadesRole(str);
                return;
            case 2:
                signatureConfig.setSignatureDescription(str);
                return;
            case 3:
                signatureConfig.setXadesDigestAlgo(str);
                return;
            case 4:
                signatureConfig.setCanonicalizationMethod(str);
                return;
            // Every index outside 0 to 4, such as 5 or -1, sets the commitment type.
            default:
                signatureConfig.setCommitmentType(str);
                return;
        }
    }
}
