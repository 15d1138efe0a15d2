/*
 * A form panel on the publishing screens that collects a release's region, industry or service
 * category, circle, commission and poverty-relief flag, plus either a logo or a linked project.
 * Each row opens a selection dialog created on first use. The dialog's callback writes the chosen
 * id into a public field and the label into that row's text view. The owning screen reads those
 * fields and checks them with isCheckProject or isCheckResourse before submitting.
 * setReleaseProject and setReleaseResourse swap the logo row with the linked-project row, and
 * releaseToType swaps the industry row with the service row.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.circle.CircleAllActivity;
import com.example.quanziapp.activity.opportunity.ReleaseMoreActivity;
import com.example.quanziapp.bean.result.BusinessListResult;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.dialog.AddressSelectDialog;
import com.example.quanziapp.dialog.BusinessDialog;
import com.example.quanziapp.dialog.CircleSelectDialog;
import com.example.quanziapp.dialog.CommissionInputDialog;
import com.example.quanziapp.dialog.ProjectSelectDialog;
import com.example.quanziapp.dialog.ServiceSelectDialog;
import com.example.quanziapp.dialog.SimpleSelectDialog;
import com.example.quanziapp.livetools.weight.TCCustomSwitch;
import com.example.quanziapp.utils.ToastUtil;

public class ReleaseToolsViewHolder extends RelativeLayout implements CommissionInputDialog.OnInputDialogClickInterface, BusinessDialog.BusinessSelectListener {
    private Context mContext;
    @BindView(R.id.tvCircle)
    TextView tvCircle;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;
    @BindView(R.id.tvLogo)
    TextView tvLogo;
    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;
    @BindView(R.id.btnPoverty)
    TCCustomSwitch btnPoverty;
    @BindView(R.id.relyLogo)
    RelativeLayout relyLogo;
    @BindView(R.id.view55)
    View view55;
    @BindView(R.id.relyIntroduce)
    RelativeLayout relyIntroduce;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.tvCommission)
    TextView tvCommission;
    @BindView(R.id.tvService)
    TextView tvService;
    /**
     * The dialog fields stay null until their row is first tapped. After that, the same instance
     * and its single listener are reused.
     */
    ProjectSelectDialog mProjectDialog;
    CircleSelectDialog circleSelectDialog;
    AddressSelectDialog mAddressSelectDialog;
    private CommissionInputDialog mCommissionInputDialog;
    /**
     * Zero means no circle has been chosen; both validators reject it.
     */
    public int circleId;
    public BusinessResult businessResult;

    public String projectLogo;
    /**
     * The commission in circle coins, parsed from the commission dialog's text.
     */
    public int coin;
    /**
     * Poverty-relief flag: 1 when the switch is on and 2 when it is off.
     */
    public int isFupin;
    /**
     * The linked project id. It keeps its last value when the project dialog reports -1.
     */
    public int projectId;
    /**
     * 1 in project mode and 0 in resource mode, set by setReleaseProject and setReleaseResourse.
     */
    private int releaseType;

    public ReleaseToolsViewHolder(Context context) {
        super(context);
    }

    public ReleaseToolsViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.include_release_tools_layout, this, true);
        view.setBackgroundResource(R.color.white);
        mContext = context;
        ButterKnife.bind(this, view);
        // A new panel starts in resource mode with the poverty flag off.
        isFupin = 2;
        setReleaseResourse();
    }


    @OnClick({R.id.btnPoverty, R.id.relyCircle, R.id.relyService, R.id.relyCommission, R.id.relyIntroduce, R.id.relyIndustry, R.id.relyLogo, R.id.relyCity, R.id.relyMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPoverty:
                // The switch is flipped by hand from its current state, and isFupin follows it.
                // For example, an off switch turns on and isFupin becomes 1.
                if (btnPoverty.getChecked()) {
                    btnPoverty.setChecked(false, true);
                    isFupin = 2;
                } else {
                    btnPoverty.setChecked(true, true);
                    isFupin = 1;
                }
                break;
            case R.id.relyCircle:
                showDialog();
                break;
            case R.id.relyCity:
                showAddressDialog();
                break;
            case R.id.relyService:
                if (mServiceSelectDialog == null) {
                    mServiceSelectDialog = new ServiceSelectDialog(mContext);
                    mServiceSelectDialog.setSimpleSelectListener(new SimpleSelectDialog.SimpleSelectListener() {
                        @Override
                        public void select(SimpleSelectDialog.SimpleSelectItem item) {
                            // serviceId is the value the validators check instead of the industry
                            // when the subtype is 3.
                            serviceId = item.getId();
                            tvService.setText(item.getItemName());
                        }
                    });
                }
                mServiceSelectDialog.show();
                break;
            case R.id.relyCommission:
                if (mCommissionInputDialog == null) {
                    mCommissionInputDialog = new CommissionInputDialog(mContext);
                    mCommissionInputDialog.setOnInputDialogClickInterface(this);
                }
                mCommissionInputDialog.show();
                break;
            case R.id.relyIntroduce:
                showProjectDialog();
                break;
            case R.id.relyIndustry:
                if (businessDialog == null) {
                    businessDialog = new BusinessDialog(mContext);
                    businessDialog.setBusinessSelectListener(this);
                }
                businessDialog.show();
                break;
            case R.id.relyLogo:
                // Picking a logo is left to the registered SelectLogoInterface, and the result
                // comes back through setLogo. With no listener registered, the tap does nothing.
                if (mSelectLogoInterface != null) {
                    mSelectLogoInterface.seleceLogo();
                }
                break;
            case R.id.relyMore:
                mContext.startActivity(new Intent(mContext, ReleaseMoreActivity.class));
                break;

        }
    }

    private BusinessDialog businessDialog;
    private ServiceSelectDialog mServiceSelectDialog;
    /**
     * Zero means no service category has been chosen.
     */
    public int serviceId;
    /**
     * The subtype set by releaseToType. The value 3 selects the service-category path, both for
     * row visibility and in both validators.
     */
    private int releaseSubType;

    public void showAddressDialog() {
        if (mAddressSelectDialog == null) {
            mAddressSelectDialog = new AddressSelectDialog(mContext);
            mAddressSelectDialog.setSimpleSelectListener(new SimpleSelectDialog.SimpleSelectListener() {
                @Override
                public void select(SimpleSelectDialog.SimpleSelectItem item) {
                    // Only the label is kept. The validators treat an empty label as a missing
                    // region, and getAddress reads the same text back.
                    tvCity.setText(item.getItemName());

                }
            });
        }
        mAddressSelectDialog.show();
    }

    public void showProjectDialog() {
        if (mProjectDialog == null) {
            mProjectDialog = new ProjectSelectDialog(mContext);
            mProjectDialog.setProjectSelectListener(new ProjectSelectDialog.ProjectSelectListener() {
                @Override
                public void select(SimpleSelectDialog.SimpleSelectItem item) {
                    // An id of -1 is ignored, so the previous project choice and its label stay in
                    // place.
                    if (item.getId() == -1) {
                        return;
                    }
                    projectId = item.getId();
                    tvIntroduce.setText(item.getItemName());
                }

                @Override
                public void noData() {
                    ToastUtil.showToast("您还未发布过项目");
                }
            });
        }
        mProjectDialog.show();
    }

    public void showDialog() {
        if (circleSelectDialog == null) {
            circleSelectDialog = new CircleSelectDialog(mContext);
            circleSelectDialog.setSimpleSelectListener(new SimpleSelectDialog.SimpleSelectListener() {
                @Override
                public void select(SimpleSelectDialog.SimpleSelectItem item) {
                    // An id of -1 opens the full circle list instead; its result is expected back
                    // through setCircleResult with request code SELECT_CIRCLE_REQUEST_CODE.
                    if (item.getId() == -1) {
                        CircleAllActivity.circleSelect((Activity) mContext, CircleAllActivity.SELECT_CIRCLE_REQUEST_CODE);
                    } else {
                        circleId = item.getId();
                        tvCircle.setText(item.getItemName());
                    }

                }
            });
        }
        circleSelectDialog.show();
    }

    /**
     * Takes the circle picked in the full list opened from showDialog and stores it just as a pick
     * in the dialog would be stored.
     */
    public void setCircleResult(String relationName, int relationId) {
        this.circleId = relationId;
        tvCircle.setText(relationName);
    }


    /**
     * Project mode shows the logo row and its divider and hides the linked-project row and its
     * divider. Resource mode below does the reverse.
     */
    public void setReleaseProject() {
        releaseType = 1;
        view55.setVisibility(VISIBLE);
        relyLogo.setVisibility(VISIBLE);
        view6.setVisibility(GONE);
        relyIntroduce.setVisibility(GONE);

    }

    public void setReleaseResourse() {
        releaseType = 0;
        view55.setVisibility(GONE);
        relyLogo.setVisibility(GONE);
        view6.setVisibility(VISIBLE);
        relyIntroduce.setVisibility(VISIBLE);
    }

    public void releaseToType(int typeId) {
        this.releaseSubType = typeId;
        // Subtype 3 shows the service row and hides the industry row; any other value does the
        // reverse. INVISIBLE keeps the hidden row's space in the layout.
        if (typeId == 3) {
            relyService.setVisibility(VISIBLE);
            relyIndustry.setVisibility(INVISIBLE);
        } else {
            relyService.setVisibility(INVISIBLE);
            relyIndustry.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onTrueClick(String aComment) {
        // The dialog text is parsed as an integer and shown with the coin suffix. For example,
        // "50" gives coin 50. Non-numeric text throws NumberFormatException.
        coin = Integer.valueOf(aComment);
        tvCommission.setText(aComment + "圈币");
    }

    @Override
    public void onBusinessSelected(BusinessResult businessResult) {
        // Only single-business picks are stored; group picks below are ignored.
        this.businessResult = businessResult;
        tvIndustry.setText(businessResult.getName());
    }

    @Override
    public void onBusinessGroupSelected(BusinessListResult businessListResult) {

    }


    SelectLogoInterface mSelectLogoInterface;

    public interface SelectLogoInterface {
        void seleceLogo();
    }

    public void setSelectLogoInterface(SelectLogoInterface selectLogoInterface) {
        mSelectLogoInterface = selectLogoInterface;
    }

    @BindView(R.id.relyIndustry)
    RelativeLayout relyIndustry;
    @BindView(R.id.relyService)
    RelativeLayout relyService;

    /**
     * Only the path is stored. The label just signals that a logo exists, and isCheckProject tests
     * the path.
     */
    public void setLogo(String logoPath) {
        this.projectLogo = logoPath;
        tvLogo.setText("已添加");
    }

    /**
     * Checks the rows in a fixed order and toasts the first one that is missing. The order is
     * region, then the service category for subtype 3 or the industry otherwise, then the logo,
     * then the circle. It returns true only when every check passes.
     */
    public boolean isCheckProject() {
        if (tvCity.getText().toString().isEmpty()) {
            ToastUtil.showToast("请选择地区");
            return false;
        }
        if (releaseSubType == 3) {
            if (serviceId == 0) {
                ToastUtil.showToast("请选择服务类别");
                return false;
            }
        } else if (tvIndustry.getText().toString().isEmpty() || businessResult == null) {
            ToastUtil.showToast("请选择所属行业");
            return false;
        }
        if (projectLogo == null || projectLogo.isEmpty()) {
            ToastUtil.showToast("请添加项目LOGO");
            return false;

        }
        // A circle needs both a label and a nonzero id, so a label left over without an id still
        // fails.
        if (tvCircle.getText().toString().isEmpty() || circleId == 0) {
            ToastUtil.showToast("请选择圈子");
            return false;

        }
        return true;
    }

    /**
     * Runs the same checks as isCheckProject without the logo step, since resource mode hides the
     * logo row.
     */
    public boolean isCheckResourse() {
        if (tvCity.getText().toString().isEmpty()) {
            ToastUtil.showToast("请选择地区");
            return false;
        }
        if (releaseSubType == 3) {
            if (serviceId == 0) {
                ToastUtil.showToast("请选择服务类别");
                return false;
            }
        } else if (tvIndustry.getText().toString().isEmpty() || businessResult == null) {
            ToastUtil.showToast("请选择所属行业");
            return false;
        }

        if (tvCircle.getText().toString().isEmpty() || circleId == 0) {
            ToastUtil.showToast("请选择圈子");
            return false;
        }

        return true;

    }
    public String getAddress(){
        return tvCity.getText().toString();
    }
}
