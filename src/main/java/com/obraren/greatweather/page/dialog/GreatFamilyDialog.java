/*
 * Shows a family-member dialog built from the dialog_family layout that back presses and outside
 * touches cannot cancel. onCreate looks up the close icon, the four avatar images, the name input
 * and the confirm view, then gives each click to its own listener object that receives this
 * dialog. A text watcher keeps the confirm view selected only while the name is non-empty.
 * setFamilyMember must run after onCreate, because it writes to the views onCreate looks up. It
 * records the chosen avatar in selectedIndex and marks only that avatar, while callback holds a
 * public onConfirm hook.
 */
package com.obraren.greatweather.page.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xm.ark.common.CustomDialog;
import com.obraren.greatweather.R;

import unnamed.CloseClickListener;
import unnamed.ConfirmClickListener;
import unnamed.FamilySelectClickListener;
import unnamed.FourthOptionClickListener;
import unnamed.SecondOptionClickListener;
import unnamed.ThirdOptionClickListener;

public class GreatFamilyDialog extends CustomDialog {

    public ImageView ivClose;
    public ImageView ivOne, ivTwo, ivThree, ivFour;
    public EditText editText;
    public TextView tvConfirm;
    /**
     * Avatar number of the current choice, starting at 1; setFamilyMember treats any value other
     * than 1, 2 or 3 as the fourth avatar.
     */
    public int selectedIndex = 1;

    public GreatFamilyDialog(Context context) {
        super(context, R.layout.dialog_family);
    }

    // 返回键不关闭弹窗
    @Override
    public void onBackPressed() {
    }

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the empty onBackPressed, this means neither the back key nor an outside
        // touch closes the dialog.
        setCancelable(false);
        ivClose = findViewById(R.id.iv_close);
        ivOne = findViewById(R.id.iv1);
        ivTwo = findViewById(R.id.iv2);
        ivThree = findViewById(R.id.iv3);
        ivFour = findViewById(R.id.iv4);

        editText = findViewById(R.id.edit_text);
        tvConfirm = findViewById(R.id.tv_confirm);

        //监听了输入框 ，输入框有内容，按钮才能被使用
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            //输入内容时，监听内容，判断是否显示按钮能否点击
            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                //防止输入空格开头
                if (input.startsWith(" ")) {
                    // Only one leading space is cut per pass, but setText fires afterTextChanged
                    // again, so "  ab" becomes " ab" and then "ab".
                    input = input.substring(1);
                    editText.setText(input);
                }
                //判断是否可点击
                boolean canClick = false;
                if (input.length() != 0) {
                    canClick = true;
                }
                // A lone " " becomes "", so the confirm view stays unselected.
                tvConfirm.setSelected(canClick);
            }
        });

        //dismiss
        ivClose.setOnClickListener(new CloseClickListener(this));

        //点击确定
        tvConfirm.setOnClickListener(new ConfirmClickListener(this));

        //点击第一个头像
        ivOne.setOnClickListener(new FamilySelectClickListener(this));

        //点击第二个头像
        ivTwo.setOnClickListener(new SecondOptionClickListener(this));

        //点击第三个头像
        ivThree.setOnClickListener(new ThirdOptionClickListener(this));

        //点击第四个头像
        ivFour.setOnClickListener(new FourthOptionClickListener(this));

    }

    public void setFamilyMember(String name, int selectNo) {
        selectedIndex = selectNo;
        // setText runs the text watcher, so the confirm state follows the given name.
        editText.setText(name);
        // Clearing all four first leaves hp_select on exactly one avatar; for example, selectNo 5
        // marks ivFour while selectedIndex keeps 5.
        ivOne.setImageResource(0);
        ivTwo.setImageResource(0);
        ivThree.setImageResource(0);
        ivFour.setImageResource(0);
        if (selectNo ==1) {
            ivOne.setImageResource(R.drawable.hp_select);
        } else if (selectNo ==2) {
            ivTwo.setImageResource(R.drawable.hp_select);
        } else if (selectNo ==3) {
            ivThree.setImageResource(R.drawable.hp_select);
        } else {
            ivFour.setImageResource(R.drawable.hp_select);
        }
    }

    public interface FamilyCallback {
        void onConfirm();
    }

    /***
     * 回调
     */
    public FamilyCallback callback;
}
