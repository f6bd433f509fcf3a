/*
 * A plain Fragment subclass that adds nothing of its own.
 */
package com.sollalix.zhuishushenqi.ui.home;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
