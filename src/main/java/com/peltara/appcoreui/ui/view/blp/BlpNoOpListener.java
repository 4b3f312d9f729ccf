package com.peltara.appcoreui.ui.view.blp;

import com.peltara.feature.ui.blp.dialog.view.listener.BlpDialogListener;

// No-op listener
public class BlpNoOpListener implements BlpDialogListener
{

}
