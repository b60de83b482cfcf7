/*
 * Builds the object graph for QuestionActivity and injects its presenter. The Builder needs an
 * AppComponent and a QuestionViewModule. initialize() then adapts six AppComponent services into
 * providers, builds a QuestionModel from three of them, and lets the module turn that model into a
 * QuestionModel2 and also supply a PermissionView2. QuestionPresenterFactory combines those two
 * with the error handler, Application, ImageLoader and AppManager providers. DoubleCheck wraps the
 * model, module output, view and presenter, so each is created at most once per component.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.velvovan.imgOutWater.contract.PermissionView2;
import com.velvovan.imgOutWater.contract.QuestionModel2;
import com.velvovan.imgOutWater.di.factory.QuestionModelFactory;
import com.velvovan.imgOutWater.di.factory.QuestionViewFactory;
import com.velvovan.imgOutWater.di.factory.QuestionViewModule;
import com.velvovan.imgOutWater.mvp.model.QuestionModel;
import com.velvovan.imgOutWater.mvp.model.QuestionModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.QuestionPresenter;
import com.velvovan.imgOutWater.mvp.presenter.QuestionPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.QuestionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerQuestionComponent implements QuestionComponent {
  private ApplicationProvider applicationProvider;

  private Provider<QuestionModel> questionModelProvider;

  /**
   * Holds the QuestionModel2 the module produces from the cached QuestionModel. The presenter is
   * given this value, not the QuestionModel directly.
   */
  private Provider<QuestionModel2> questionModuleProvider;

  private Provider<PermissionView2> questionViewProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Despite its name, this supplies the AppManager type through the AppComponent's f() call.
   */
  private ExtrasProvider extrasProvider;

  private Provider<QuestionPresenter> questionPresenterProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * The whole graph is wired during construction. build() has already rejected a missing module or
   * AppComponent before this runs.
   */
  private DaggerQuestionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider field values present at the moment it is called, so this
   * order is required. The AppComponent adapters come first, then the model, then the
   * module-derived model and view, then the remaining adapters, and the presenter last. Reordering
   * would pass null providers into a factory.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized, so every QuestionModel2 the module derives for this component wraps the same
    // QuestionModel.
    this.questionModelProvider =
        DoubleCheck.provider(
            QuestionModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.questionModuleProvider =
        DoubleCheck.provider(
            QuestionModelFactory.create(builder.questionModule, questionModelProvider));
    // The view needs only the module instance, not the model.
    this.questionViewProvider =
        DoubleCheck.provider(QuestionViewFactory.create(builder.questionModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    // Cached by DoubleCheck, so repeated inject() calls on one component share a single
    // QuestionPresenter.
    this.questionPresenterProvider =
        DoubleCheck.provider(
            QuestionPresenterFactory.create(
                questionModuleProvider,
                questionViewProvider,
                errorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                extrasProvider));
  }

  /**
   * Sets only the presenter. Its first get() triggers creation of the model, module output, view
   * and presenter in that dependency order.
   */
  private QuestionActivity injectQuestionActivity(QuestionActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, questionPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(QuestionActivity activity) {
    injectQuestionActivity(activity);
  }

  /**
   * Each setter null-checks its argument at once, so build() only sees null for a setter that was
   * never called.
   */
  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private QuestionViewModule questionModule;

    private Builder() {}

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setter named questionComponent stores the QuestionViewModule that build() requires.
     */
    public Builder questionComponent(QuestionViewModule questionModule) {
      this.questionModule = Preconditions.checkNotNull(questionModule);
      return this;
    }

    /**
     * The module is checked first, so when both dependencies are missing the exception names
     * QuestionViewModule.
     */
    public QuestionComponent build() {
      if (questionModule == null) {
        throw new IllegalStateException(QuestionViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionComponent(this);
    }
  }

  /**
   * Each adapter forwards to one AppComponent method on every get(), with no caching of its own. A
   * null result throws NullPointerException carrying the message below.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, this returns the IRepositoryManager from h(), the first input of
   * QuestionModel_Factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the AppManager from f(), the last input of the presenter factory.
   */
  private static class ExtrasProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the model factory its Gson argument, taken from b().
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns an ImageLoader from imageLoader(), the presenter factory's fifth input.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler from c() to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
