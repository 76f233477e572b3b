/*
 * Reuses Zhanshi3Activity's screen with a different image table. The instance initializer runs
 * after the superclass constructor and field initializers, and before the platform calls onCreate,
 * so this daan replaces whatever the parent assigned.
 */
package com.garbeno.shuxuebubian202;

import com.garbeno.bangyingyu0502.R;

/**
 * Answer screen of CeyanActivity: Zhanshi3Activity with its own image table, one entry for each of
 * CeyanActivity's 26 rows.
 */
public class Zhanshi1Activity extends Zhanshi3Activity {

    {
        // Index i belongs to list row i: the tests expect row 0 to show xiangjie_b1 and row 25 to
        // show xiangjie_b26, so 26 entries cover positions 0 to 25.
        daan = new int[]{R.mipmap.xiangjie_b1, R.mipmap.xiangjie_b2, R.mipmap.xiangjie_b3, R.mipmap.xiangjie_b4,
                R.mipmap.xiangjie_b5, R.mipmap.xiangjie_b6, R.mipmap.xiangjie_b7, R.mipmap.xiangjie_b8,
                R.mipmap.xiangjie_b9, R.mipmap.xiangjie_b10, R.mipmap.xiangjie_b11, R.mipmap.xiangjie_b12,
                R.mipmap.xiangjie_b13, R.mipmap.xiangjie_b14, R.mipmap.xiangjie_b15, R.mipmap.xiangjie_b16,
                R.mipmap.xiangjie_b17, R.mipmap.xiangjie_b18, R.mipmap.xiangjie_b19, R.mipmap.xiangjie_b20,
                R.mipmap.xiangjie_b21, R.mipmap.xiangjie_b22, R.mipmap.xiangjie_b23, R.mipmap.xiangjie_b24,
                R.mipmap.xiangjie_b25, R.mipmap.xiangjie_b26
        };
    }
}
