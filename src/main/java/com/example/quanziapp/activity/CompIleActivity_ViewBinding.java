/*
 * Assigns each @BindView field of a CompIleActivity from the inflated layout and nulls them again
 * on unbind. None of the views get a listener here, so unbind only clears the fields. A missing
 * id, or a view whose type does not match, makes the constructor throw.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

/**
 * Holds the activity until unbind clears the reference.
 */
public class CompIleActivity_ViewBinding implements Unbinder {
  private CompIleActivity target;

  /**
   * Searches the window's decor view, so the layout must already be set before this constructor
   * runs.
   */
  public CompIleActivity_ViewBinding(CompIleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bind order does not matter: each lookup is independent, and the edit box is bound last here
   * although its field is declared earlier.
   */
  public CompIleActivity_ViewBinding(CompIleActivity target, View source) {
    this.target = target;

    target.compileBock = Utils.findRequiredViewAsType(source, R.id.compile_bock, "field 'compileBock'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.complieIssue = Utils.findRequiredViewAsType(source, R.id.complie_issue, "field 'complieIssue'", ImageView.class);
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.issuePicture = Utils.findRequiredViewAsType(source, R.id.issue_picture, "field 'issuePicture'", ImageView.class);
    target.issueMeme = Utils.findRequiredViewAsType(source, R.id.issue_meme, "field 'issueMeme'", ImageView.class);
    target.issueLink = Utils.findRequiredViewAsType(source, R.id.issue_link, "field 'issueLink'", ImageView.class);
    target.edIssue = Utils.findRequiredViewAsType(source, R.id.ed_issue, "field 'edIssue'", EditText.class);
  }

  @Override
  public void unbind() {
    CompIleActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind attempt fails fast.
    this.target = null;

    target.compileBock = null;
    target.txt = null;
    target.complieIssue = null;
    target.tvIssue = null;
    target.txtNum = null;
    target.issuePicture = null;
    target.issueMeme = null;
    target.issueLink = null;
    target.edIssue = null;
  }
}
