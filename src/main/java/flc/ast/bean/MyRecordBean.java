/*
 * Only a private path string kept through code shrinking; there is no constructor or accessor.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyRecordBean {
    @Keep
    private String pathRe;
}
