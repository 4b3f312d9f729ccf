package com.peltara.networksecurity.provider;

/**
 * get() reads the current settings, save() replaces them and observe() exposes them as a stream.
 */
public interface ProbingSettingsStore {
  /**
   * Returns the {@link ProbingSettings} observable associated with this store.
   *
   * @return Observable
   */
  rx.Observable<ProbingSettings> observe();

  /**
   * Returns the stored settings.
   *
   * @return Settings
   */
  ProbingSettings get();

  /**
   * Saves ProbingSettings
   *
   * @param settings - The settings to save
   */
  void save(ProbingSettings settings);
}
